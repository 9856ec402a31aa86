// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

/** The native ad a load gives: its headline names the ad unit, and it has no icon. */
public class r80 extends NativeAd {
    public final py a = new py();
    public final Image c = null;
    public final String adUnitId;

    public r80(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getHeadline() {
        // Fixed text, unlike the SDK, which returns the served ad's headline.
        return "Test ad: " + adUnitId;
    }

    @Override
    public String getBody() {
        return "A stand-in native ad";
    }

    /** An ad's image. */
    public static class Image {
        public Drawable b;
    }
}
