package d.d.b.b.a;

/** Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK. An ad error. */
public class a {
}
