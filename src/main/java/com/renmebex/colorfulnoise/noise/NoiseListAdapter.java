/*
 * Supplies a RecyclerView with six fixed noise rows mixed with native ad slots. items holds
 * NoiseItem objects and NativeAdView slots side by side, and each binding and view-type choice
 * branches on which one a position holds. Native ads load as a chain: the constructor starts at
 * position 1, and each successful load starts the slot getAdInterval positions further on,
 * alternating the two ad unit IDs. Slot visibility is kept in visibilities and reapplied at bind
 * time.
 */
package com.renmebex.colorfulnoise.noise;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.noise.NoiseItem;
import app.noise.NoiseSelectClickListener;
import app.visualizer.BarAnimationStarter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.common.lib.CommonUtils;

import com.renmebex.colorfulnoise.R;
import com.renmebex.colorfulnoise.common.widget.VerticalPlayingBarView;
import com.renmebex.findmoreapps.apps.AdmobListBaseAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import d.d.b.b.a.a0.b.h1;
import d.d.b.b.i.a.cy;
import d.d.b.b.i.a.dv;
import d.d.b.b.i.a.py;
import d.d.b.b.i.a.r80;

import java.util.ArrayList;
import java.util.Iterator;

public class NoiseListAdapter extends AdmobListBaseAdapter {

	public final String adUnitIdPrimary;
	public final String adUnitIdSecondary;
	public final boolean showNativeAds;

	public boolean isPlaying;

	public NoiseListAdapter(Context context, boolean showNativeAds,String adUnitId,String adUnitId2) {
		super(context);

		this.showNativeAds = showNativeAds;
		this.adUnitIdPrimary = adUnitId;
		this.adUnitIdSecondary = adUnitId2;

		isPlaying = false;

		// Cleared first so the list holds only the six rows below plus any ad slots added next.
		// The rows' order fixes their positions.
		items.clear();

		ArrayList<NoiseItem> noiseItems = new ArrayList<>();

		NoiseItem whiteNoise = new NoiseItem(NoiseItem.NoiseType.WhiteNoise,R.raw.white_noise,this.context.getString(R.string.white_noise));
		noiseItems.add(whiteNoise);

		NoiseItem pinkNoise = new NoiseItem(NoiseItem.NoiseType.PinkNoise,R.raw.pink_noise,this.context.getString(R.string.pink_noise));
		noiseItems.add(pinkNoise);

		NoiseItem brownNoise = new NoiseItem(NoiseItem.NoiseType.BrownNoise,R.raw.brown_noise,this.context.getString(R.string.brown_noise));
		noiseItems.add(brownNoise);

		NoiseItem blueNoise = new NoiseItem(NoiseItem.NoiseType.BlueNoise,R.raw.blue_noise,this.context.getString(R.string.blue_noise));
		noiseItems.add(blueNoise);

		NoiseItem violetNoise = new NoiseItem(NoiseItem.NoiseType.VioletNoise,R.raw.violet_noise,this.context.getString(R.string.violet_noise));
		noiseItems.add(violetNoise);

		NoiseItem greyNoise = new NoiseItem(NoiseItem.NoiseType.GreyNoise,R.raw.grey_noise,this.context.getString(R.string.grey_noise));
		noiseItems.add(greyNoise);

		items.addAll(noiseItems);

		addNativeAds(this.showNativeAds);
		// Starts the ad chain at position 1, matching getAdStartOffset. If that position holds no
		// NativeAdView, loadNativeAd returns and no ad is requested.
		loadNativeAd(1,0);

		notifyDataSetChanged();

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Ad slots and noise rows share items, so the object's class picks the branch. The holder
		// type matches because getItemViewType makes the same test.
		if ((items.get(position) instanceof NativeAdView)) {
			NativeAdView nativeAdView = (NativeAdView)items.get(position);

			synchronized (this){
				// Reapplies the visibility recorded by loadNativeAd, so a slot whose ad has not
				// loaded, or failed, stays GONE after rebinding.
				boolean visible = visibilities.get(position);
				nativeAdView.setVisibility(visible ? View.VISIBLE : View.GONE);
			}

			NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder)holder;
			ViewGroup viewGroup = (ViewGroup) nativeAdViewHolder.itemView;
			if(viewGroup.getChildCount() > 0){
				viewGroup.removeAllViews();
			}
			// A View can have only one parent, and adding this ad view while it sits in another
			// holder would throw, so it is detached first.
			if(nativeAdView.getParent() != null){
				((ViewGroup)nativeAdView.getParent()).removeView(nativeAdView);
			}
			viewGroup.addView(nativeAdView);
			return;
		}

		NoiseItem item = (NoiseItem)items.get(position);
		NoiseViewHolder viewHolder = (NoiseViewHolder)holder;

		// White noise alone gets the black waveform icon; each other type uses the white one. Each
		// type has its own background colour.
		switch (item.type){
			case WhiteNoise:
				viewHolder.iconImage.setImageResource(R.drawable.ic_waveform_black_36dp);
				viewHolder.iconContainer.setBackgroundColor(resources.getColor(R.color.white_noise_color));
				break;
			case PinkNoise:
				viewHolder.iconImage.setImageResource(R.drawable.ic_waveform_white_36dp);
				viewHolder.iconContainer.setBackgroundColor(resources.getColor(R.color.pink_noise_color));
				break;
			case BrownNoise:
				viewHolder.iconImage.setImageResource(R.drawable.ic_waveform_white_36dp);
				viewHolder.iconContainer.setBackgroundColor(resources.getColor(R.color.brown_noise_color));
				break;
			case BlueNoise:
				viewHolder.iconImage.setImageResource(R.drawable.ic_waveform_white_36dp);
				viewHolder.iconContainer.setBackgroundColor(resources.getColor(R.color.blue_noise_color));
				break;
			case VioletNoise:
				viewHolder.iconImage.setImageResource(R.drawable.ic_waveform_white_36dp);
				viewHolder.iconContainer.setBackgroundColor(resources.getColor(R.color.violet_noise_color));
				break;
			case GreyNoise:
				viewHolder.iconImage.setImageResource(R.drawable.ic_waveform_white_36dp);
				viewHolder.iconContainer.setBackgroundColor(resources.getColor(R.color.grey_noise_color));
				break;
		}

		viewHolder.titleText.setText(item.title);
		if(item.selected){
			viewHolder.titleText.setTextColor(resources.getColor(R.color.main_color));

			// The bar animates only when the row is selected and playback is on. The start is
			// posted on the bar's own handler with a 100 ms delay.
			if(isPlaying){
				viewHolder.playingBar.isPlaying = true;
				viewHolder.playingBar.handler.postDelayed(new BarAnimationStarter(viewHolder.playingBar),100);
			}else{
				viewHolder.playingBar.isPlaying = false;
			}

			viewHolder.playingBar.setVisibility(View.VISIBLE);
		}else{
			viewHolder.titleText.setTextColor(resources.getColor(R.color.black_color));
			viewHolder.playingBar.isPlaying = false;
			// INVISIBLE rather than GONE keeps the bar's space, so the row layout is the same
			// whether the row is selected or not.
			viewHolder.playingBar.setVisibility(View.INVISIBLE);
		}

		viewHolder.itemView.setOnClickListener(new NoiseSelectClickListener(this,item));
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroy() {
		Log.d("NoiseListAdapter","onDestroy");
		// Only ad slots are handled here. Each NativeAdView with an attached ad has c() called on
		// it, and a RemoteException is logged without stopping the loop.
		Iterator it = items.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if(obj instanceof NativeAdView){
				NativeAdView adView = (NativeAdView)obj;
				py ad = adView.n;
				if(ad != null){
					try {
						ad.c();
					} catch (RemoteException e) {
						h1.h("Unable to destroy native ad view", e);
					}
				}
			}
		}
	}

	@Override
	public void loadNativeAd(int position, int retryCount) {
		// Past the end of the list the chain stops. With 8 items, a success at position 6 leads to
		// a call for 11, which returns here.
		if(position >= items.size()){
			//do nothing.
			return;
		}
		Object obj = items.get(position);
		if(!(obj instanceof NativeAdView)){
			return;
		}

		final NativeAdView adView = (NativeAdView)obj;
		synchronized (this){
			// The slot is hidden, and recorded as hidden, until this load succeeds, so
			// onBindViewHolder keeps it GONE in the meantime.
			visibilities.put(position,false);
			adView.setVisibility(View.GONE);
		}

		boolean even = retryCount%2 == 0;

		// The parity of retryCount picks the unit: the chain's first load (0) uses the primary ID,
		// the second (1) the secondary, and the third (2) the primary again.
		String adUnitId = even ? adUnitIdPrimary : adUnitIdSecondary;

		AdLoader.Builder builder = new AdLoader.Builder(
				context, adUnitId);
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {
				// The next slot is requested before the activity check below, so the chain goes on
				// even when this ad is not shown. From position 1 with interval 5 it goes to 6,
				// then 11.
				loadNativeAd(position+getAdInterval(),retryCount+1);

				// An ad that arrives after the activity is gone or is being recreated is not
				// bound. B() is called on it and nothing more is done.
				if(activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()){
					r80 loadedAd = (r80) nativeAd;
					try {
						loadedAd.a.B();
					} catch (RemoteException e) {
						h1.h("", e);
					}
					return;
				}

				adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
				adView.setBodyView(adView.findViewById(R.id.ad_body));
				adView.setIconView(adView.findViewById(R.id.ad_app_icon));
				((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
				// A missing body is made INVISIBLE and keeps its space; a missing icon below is
				// made GONE and gives its space up.
				if (nativeAd.getBody() == null) {
					adView.getBodyView().setVisibility(View.INVISIBLE);
				} else {
					adView.getBodyView().setVisibility(View.VISIBLE);
					((TextView) adView.getBodyView()).setText(nativeAd.getBody());
				}
				r80 loadedAd = (r80) nativeAd;
				if (loadedAd.c == null) {
					adView.getIconView().setVisibility(View.GONE);
				} else {
					((ImageView) adView.getIconView()).setImageDrawable(loadedAd.c.b);
					adView.getIconView().setVisibility(View.VISIBLE);
				}
				adView.setNativeAd(nativeAd);

				// Visible is recorded only after every asset is set, so a rebind does not show a
				// half-filled slot.
				synchronized (this){
					visibilities.put(position,true);
					adView.setVisibility(View.VISIBLE);
				}
			}
		});

		VideoOptions.Builder vop = new VideoOptions.Builder();
		// Keep these true!
		vop.startMuted = true;
		VideoOptions options = new VideoOptions(vop);
		try {
			builder.b.u2(new cy(4, false, -1, false, 1, new dv(options), true, 0));
		} catch (RemoteException e) {
			h1.k("Failed to specify native ad options", e);
		}

		builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// A failed load only hides the view and starts no further load, so the chain ends
				// at this slot.
				adView.setVisibility(View.GONE);
			}
		});
		builder.build().loadAd(CommonUtils.newAdRequest());
	}

	public void setPlaying(boolean playing){
		this.isPlaying = playing;
		// Rebinding every row lets the selected row start or stop its bar animation.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// View type 0 marks an ad slot and 1 a noise row; onCreateViewHolder relies on these
		// values.
		if(items.get(position) instanceof NativeAdView){
			return 0;
		}else{
			return 1;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Any type other than 1 builds an ad holder, so new view types in getItemViewType must also
		// be handled here.
		if(viewType != 1){
			View adItem = inflater.inflate(R.layout.noise_list_native_ad_item, parent, false);
			return new NativeAdViewHolder(adItem);
		}

		View itemView = inflater.inflate(R.layout.noise_list_item, parent, false);
		return new NoiseViewHolder(itemView);
	}

	public static class NoiseViewHolder extends RecyclerView.ViewHolder{
		public final View itemView;
		public final View iconContainer;
		public final ImageView iconImage;
		public final TextView titleText;
		public final VerticalPlayingBarView playingBar;

		public NoiseViewHolder(View v){
			super(v);
			itemView = v;
			iconContainer = v.findViewById(R.id.noise_list_icon_view);
			iconImage = v.findViewById(R.id.noise_list_icon_img);
			titleText = v.findViewById(R.id.noise_list_item_txt);
			playingBar = v.findViewById(R.id.playing_bar_view);
		}
	}


	@Override
	public int getNativeAdLayoutId() {
		return R.layout.noise_list_native_ad_item;
	}

	@Override
	public int getMaxAdCount() {
		return 2;
	}

	@Override
	public int getAdInterval() {
		return 5;
	}

	@Override
	public int getAdStartOffset() {
		// Matches the first position the constructor passes to loadNativeAd.
		return 1;
	}


}
