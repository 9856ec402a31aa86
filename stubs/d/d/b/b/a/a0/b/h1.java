// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.a.a0.b;

import android.util.Log;

/** The SDK's log. */
public final class h1 {
    private static final String TAG = "Ads";

    public static void h(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void k(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void l(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
