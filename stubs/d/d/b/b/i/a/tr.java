// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

/** The factory the SDK makes its loaders' clients with. */
public class tr {
}
