// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A loaded app-open ad: a.D0 shows it and reports it shown to the callback in b.m; close() is
 * the user closing it, which reports it dismissed.
 */
public class ll extends AppOpenAd {
    public final String adUnitId;
    public final Shower a = new Shower();
    public final Callbacks b = new Callbacks();
    public boolean showing;

    public ll(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void close() {
        if (showing) {
            showing = false;
            if (b.m != null) {
                b.m.onAdDismissedFullScreenContent();
            }
        }
    }

    /** Holds the full-screen callback of the ad. */
    public static class Callbacks {
        public FullScreenContentCallback m;
    }

    /** Shows the ad over the wrapped activity. */
    public class Shower {
        public void D0(IObjectWrapper activity, Callbacks callbacks) throws RemoteException {
            // Shows nothing, unlike the SDK: it only marks the ad showing and reports it shown.
            showing = true;
            if (callbacks.m != null) {
                callbacks.m.onAdShowedFullScreenContent();
            }
        }
    }
}
