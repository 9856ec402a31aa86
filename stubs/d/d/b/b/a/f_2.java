// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.a;

import com.google.android.gms.ads.AdRequest;

import d.d.b.b.i.a.fu;

/** The ad request under its short name, carrying its request data. */
public class f_2 extends AdRequest {
    public final fu a;

    public f_2(a builder) {
        this.a = new fu();
    }

    /** The request's builder. */
    public static class a {
    }
}
