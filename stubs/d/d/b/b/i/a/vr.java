// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

/** The SDK's shared objects: b its client factory. */
public class vr {
    public static final vr f = new vr();
    public final tr b = new tr();
}
