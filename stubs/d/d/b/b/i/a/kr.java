// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

import android.content.Context;

/** Makes the loader for an ad unit. */
public class kr {
    public final String adUnitId;

    public kr(tr clientFactory, Context context, uq size, String adUnitId, w50 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean preferLocal) {
        return new ps(adUnitId);
    }
}
