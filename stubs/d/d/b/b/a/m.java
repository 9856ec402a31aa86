// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.a;

/** The error an ad load reports when it fails. */
public class m extends a {
}
