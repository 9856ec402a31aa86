// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.a;

/** Hears an ad load: b() when it fails. */
public abstract class c_2 {
    public void b(m loadAdError) {
    }
}
