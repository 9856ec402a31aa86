// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import d.d.b.b.i.a.py;
import d.d.b.b.i.a.r80;

/** The view a native ad is shown in; n is the engine of the ad it shows. */
public class NativeAdView extends FrameLayout {
    public py n;
    private View headlineView, bodyView, iconView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Any ad not of class r80 fails the cast here; the SDK's view accepts any NativeAd.
        n = ((r80) nativeAd).a;
    }
}
