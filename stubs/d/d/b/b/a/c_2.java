package d.d.b.b.a;

/** Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK. Hears an ad load: b() when it fails. */
public abstract class c_2 {
    public void b(m loadAdError) {
    }
}
