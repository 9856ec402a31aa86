package d.d.b.b.i.a;

/** Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK. The data a request carries to the loader. */
public class fu {
}
