// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

import android.content.Context;

/** Turns a request's data into what the loader takes. */
public class tq {
    public static final tq a = new tq();

    public fu a(Context context, fu requestData) {
        return requestData;
    }
}
