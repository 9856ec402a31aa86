// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

import d.d.b.b.a.v.a;

/** Carries an app-open load's callback to the loader. */
public class kl {
    public final a.a_2 a;
    public final String adUnitId;

    public kl(a.a_2 callback, String adUnitId) {
        this.a = callback;
        this.adUnitId = adUnitId;
    }
}
