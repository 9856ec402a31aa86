// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

/** The size of a full-screen ad. */
public class uq {
    public static uq o() {
        return new uq();
    }
}
