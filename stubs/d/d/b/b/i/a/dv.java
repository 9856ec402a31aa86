// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

import com.google.android.gms.ads.VideoOptions;

/** Video options as the loader takes them. */
public class dv {
    public final VideoOptions options;

    public dv(VideoOptions options) {
        this.options = options;
    }
}
