/*
 * Shows an app-open ad when the app process returns to the foreground, and keeps one loaded ad
 * ready for that. The activity callbacks keep currentActivity on the latest started or resumed
 * activity, and onStart shows appAd there. loadAd fills appAd and loadTime through its callback.
 * isAdAvailable accepts that ad for four hours, and onStart calls loadAd when it cannot show one.
 */
package com.renmebex.colorfulnoise.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads.AdGate;
import app.ads.AppOpenAdCallback;
import app.util.RandomHolder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.common.lib.CommonUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import d.d.b.b.a.a0.b.h1;
import d.d.b.b.i.a.ar;
import d.d.b.b.i.a.fu;
import d.d.b.b.i.a.kl;
import d.d.b.b.i.a.kr;
import d.d.b.b.i.a.ll;
import d.d.b.b.i.a.ps;
import d.d.b.b.i.a.tq;
import d.d.b.b.i.a.tr;
import d.d.b.b.i.a.uq;
import d.d.b.b.i.a.vr;
import d.d.b.b.i.a.w50;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

	public final String adUnitId;
	public AppOpenAd appAd = null;
	/**
	 * Static, so this one flag covers every instance.
	 */
	public static boolean isShowingAd = false;

	public long loadTime = 0;
	public Activity currentActivity;
	public AppOpenAd.AppOpenAdLoadCallback loadCallback;

	public final Application application;

	//Adding AppOpenManager Constructer
	public AppOpenManager(Application myApplication,String adUnit){
		application = myApplication;
		application.registerActivityLifecycleCallbacks(this);
		adUnitId = adUnit;
		// Process ON_START events reach onStart through this registration.
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

	//Creating App Open Ad Object.
	public void loadAd() {
		// Skips the request while the held ad is still within its four-hour window.
		if (isAdAvailable()) {
			return;
		}

		loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
			// A failed load leaves appAd and loadTime unchanged.
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {

			}

			@Override
			public void onAdLoaded(AppOpenAd appOpenAd) {
				appAd = appOpenAd;
				// The time is stamped when the ad arrives, so the four-hour window counts from the
				// load, not from the request.
				loadTime = (new Date()).getTime();
			}
		};

		AdRequest request = CommonUtils.newAdRequest();
		Preconditions.checkNotNull(application, "Context cannot be null.");
		Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
		Preconditions.checkNotNull(request, "AdRequest cannot be null.");
		fu requestData = request.a;
		w50 adapterCreator = new w50();
		tq requestConverter = tq.a;
		try {
			uq sizeData = uq.o();
			tr clientFactory = vr.f.b;
			ps loader = (ps) new kr(clientFactory, application, sizeData, adUnitId, adapterCreator).d(application, false);
			ar adOptions = new ar(1);
			if (loader != null) {
				loader.B2(adOptions);
				loader.T2(new kl(loadCallback, adUnitId));
				loader.A2(requestConverter.a(application, requestData));
			}
		} catch (RemoteException e) {
			// The exception is only logged; appAd stays unchanged and a later start can try again.
			h1.l("#007 Could not call remote method.", e);
		}
	}

	//Checking the Availability Of App Open Ad Object..is Available Or Not.
	public boolean isAdAvailable() {
		boolean available = false;
		if(appAd != null){
			long currentTime = (new Date()).getTime();
			long oneHour = 3600000;
			// 4 × 3,600,000 = 14,400,000 ms. An ad loaded 3 hours ago gives check = 10,800,000,
			// which is below the limit, so it is available; at 4 hours or more it is not.
			long havingHour = oneHour*4;
			
			long check = currentTime - loadTime;
			
			if(check < havingHour){
				available = true;
			}
		}
		return available;
	}
	
	//AppLifecycle Observer Methods.

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {
		// A new value is drawn on each foreground start.
		long r = RandomHolder.get().nextInRange(0L, 99L);
		//show ad 70% of the chances only.
		if(r <= 70){
			// A reload is asked for only on starts that pass the chance check above, when no ad is
			// available, one is already showing or ads are disabled.
			if(!isShowingAd && isAdAvailable() && AdGate.isAdsEnabled()){
				Log.d("AppOpenManager","Will show ad.");

				AppOpenAdCallback cb = new AppOpenAdCallback(this);
				// The callback is attached before the ad is shown over currentActivity.
				ll ad = (ll) appAd;
				ad.b.m = cb;
				Activity activity = currentActivity;
				try {
					ad.a.D0(ObjectWrapper.wrap(activity), ad.b);
				} catch (RemoteException e) {
					h1.l("#007 Could not call remote method.", e);
				}
			}else{
				Log.d("AppOpenManager","Can not show ad.");
				loadAd();
			}
		}
		Log.d("AppOpenManager","onStart");
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {}

	@Override
	public void onActivityStarted(Activity activity) {
		// Set on both start and resume, so the ad goes over the activity that reached the
		// foreground last.
		currentActivity = activity;
	}

	@Override
	public void onActivityResumed(Activity activity) {
			currentActivity = activity;
	}

	@Override
	public void onActivityStopped(Activity activity) {}

	@Override
	public void onActivityPaused(Activity activity) {}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle b) {}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Cleared when any activity is destroyed, not only the current one.
		currentActivity = null;
	}
}
