// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.g;

/** Wraps the object an ad is shown over. */
public final class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
