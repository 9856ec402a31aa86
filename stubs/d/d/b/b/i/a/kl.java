// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** Carries an app-open load's callback to the loader. */
public class kl {
    public final AppOpenAd.AppOpenAdLoadCallback a;
    public final String adUnitId;

    public kl(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.a = callback;
        this.adUnitId = adUnitId;
    }
}
