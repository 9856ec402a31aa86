// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

/**
 * The loader behind an ad unit: B2, T2 and u2 take its options and callback, A2 loads an
 * app-open ad and answers on the main thread (a load error while a test has set AdLoader.failLoads).
 */
public class ps {
    public final String adUnitId;
    public ar adOptions;
    public cy nativeOptions;
    public kl callback;

    public ps(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void B2(ar options) throws RemoteException {
        this.adOptions = options;
    }

    public void T2(kl callback) throws RemoteException {
        this.callback = callback;
    }

    public void u2(cy options) throws RemoteException {
        this.nativeOptions = options;
    }

    public void A2(fu request) throws RemoteException {
        final kl callback = this.callback;
        // Makes no ad request, unlike the SDK: on the main thread it fails when AdLoader.failLoads
        // is set, else gives a new ll.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdLoader.failLoads) {
                callback.a.onAdFailedToLoad(new LoadAdError());
            } else {
                callback.a.onAdLoaded(new ll(adUnitId));
            }
        });
    }
}
