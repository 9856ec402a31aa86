// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

/**
 * A banner view: a load answers on the main thread by showing a plain banner that names its
 * ad unit. a() is loadAd() under its short name.
 */
public class i extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            TextView banner = new TextView(getContext());
            banner.setText("Test banner: " + adUnitId);
            addView(banner);
        });
    }

    public void a(f_2 request) {
        loadAd(request);
    }
}
