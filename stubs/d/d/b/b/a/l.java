// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.a;

/** Hears a full-screen ad: a() dismissed, b() failed to show, c() shown. */
public abstract class l {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
