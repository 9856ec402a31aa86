// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

/** Native ad options as the loader takes them. */
public class cy {
    public final dv videoOptions;

    public cy(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, dv videoOptions,
              boolean customMuteThisAdRequested, int mediaAspectRatio) {
        this.videoOptions = videoOptions;
    }
}
