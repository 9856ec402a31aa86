package d.d.b.b.a;

/** Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK. The error an ad load reports when it fails. */
public class m extends a {
}
