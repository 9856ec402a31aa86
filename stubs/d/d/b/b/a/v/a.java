// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.a.v;

import d.d.b.b.a.m;

/** An app-open ad. */
public abstract class a {

    /** Hears an app-open ad load: a() failed, b() loaded. */
    public abstract static class a_2 {
        public abstract void a(m loadAdError);

        public abstract void b(a appOpenAd);
    }
}
