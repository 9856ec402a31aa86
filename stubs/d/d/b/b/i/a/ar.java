// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

/** App-open ad options: the screen orientation. */
public class ar {
    public final int orientation;

    public ar(int orientation) {
        this.orientation = orientation;
    }
}
