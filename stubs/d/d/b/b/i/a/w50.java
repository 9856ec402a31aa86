// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

/** Creates mediation adapters; the stand-in has none. */
public class w50 {
}
