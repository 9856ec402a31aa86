// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import d.d.b.b.a.d0.b_2;
import d.d.b.b.i.a.ps;
import d.d.b.b.i.a.r80;

/**
 * Loads native ads: each load answers on the main thread with a plain ad made from the
 * request, or, while a test has set failLoads, with a load error. No network is used.
 */
public class e_2 {
    /** Set only by a test: every load (native and app-open) then fails. */
    public static boolean failLoads;

    public final String adUnitId;
    public final b_2.b_3 nativeListener;
    public final c_2 adListener;

    e_2(a builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                if (adListener != null) {
                    adListener.b(new m());
                }
            } else if (nativeListener != null) {
                nativeListener.a(new r80(adUnitId));
            }
        });
    }

    /** The loader's builder; b holds the native options it passes on. */
    public static class a {
        public final ps b;
        final String adUnitId;
        b_2.b_3 nativeListener;
        c_2 adListener;

        public a(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
            this.b = new ps(adUnitId);
        }

        public a b(b_2.b_3 listener) {
            this.nativeListener = listener;
            return this;
        }

        public a c(c_2 listener) {
            this.adListener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
