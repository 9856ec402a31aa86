// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.a;

/** An ad error. */
public class a {
}
