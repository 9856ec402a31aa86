// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.a.d0;

/** A native ad: c() its headline, b() its body. */
public abstract class b_2 {
    public abstract String c();

    public abstract String b();

    /** Hears a native ad that has loaded. */
    public interface b_3 {
        void a(b_2 nativeAd);
    }
}
