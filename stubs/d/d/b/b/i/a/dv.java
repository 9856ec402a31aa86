// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

import d.d.b.b.a.t;

/** Video options as the loader takes them. */
public class dv {
    public final t options;

    public dv(t options) {
        this.options = options;
    }
}
