// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.a;

/** Video options of a native ad. */
public final class t {
    public final boolean startMuted;

    public t(a builder) {
        this.startMuted = builder.a;
    }

    public static final class a {
        public boolean a = true;
    }
}
