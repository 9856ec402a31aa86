/*
 * Builds the quit dialog's content from an AdDialogBuilder. The builder's ad unit and request
 * drive a native ad load, its texts label the two buttons, and its listener handles their clicks.
 */
package app.core.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.renmebex.colorfulnoise.R;

import com.google.android.gms.ads.AdLoader;

/**
 * The quit dialog: a native ad, shown once it has loaded, above a review and a quit button that
 * call the builder's listener.
 */
public class AdDialog extends Dialog {
    public final AdDialogBuilder builder;

    public AdDialog(AdDialogBuilder builder, int style) {
        super(builder.activity, style);
        this.builder = builder;
    }

    /** The dialog is shown only while ads are enabled. */
    public static boolean shouldShow(boolean adEnabled) {
        return adEnabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_dialog);

        final NativeAdView adView = findViewById(R.id.ad_dialog_native);
        // The ad view stays gone until the loader's callback fills the headline and body and shows
        // it, so it is never shown when no ad arrives.
        adView.setVisibility(View.GONE);
        new AdLoader.Builder(getContext(), builder.nativeAdUnitId).forNativeAd(nativeAd -> {
            ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
            ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
            adView.setNativeAd(nativeAd);
            adView.setVisibility(View.VISIBLE);
        }).build().loadAd(builder.adRequest);

        Button review = findViewById(R.id.ad_dialog_review_btn);
        review.setText(builder.reviewText);
        // Each button dismisses the dialog first and then calls the listener, which may finish the
        // activity. The listener must be set before either button is clicked.
        review.setOnClickListener(v -> {
            dismiss();
            builder.listener.onReview();
        });
        Button quit = findViewById(R.id.ad_dialog_quit_btn);
        quit.setText(builder.quitText);
        quit.setOnClickListener(v -> {
            dismiss();
            builder.listener.onQuit();
        });
    }
}
