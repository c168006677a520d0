/*
 * Registers the application for activity and process lifecycle callbacks, remembers the last
 * started activity, and each time the process comes to the foreground asks AppOpenAdManager to
 * show its stored ad. AppOpenAdManager keeps one loaded ad, the time it loaded and two flags.
 * loadAd sends a request with a callback that stores the result, and showAdIfAvailable either
 * shows the stored ad or, when none is fresh, calls the close listener at once and starts a load.
 * After the ad is dismissed or fails to show, the reference is cleared and a new load begins, so
 * loads and shows alternate. currentActivity only changes while no ad is showing.
 */
package com.brirario.soundbooster.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;
import java.util.Objects;

import l3.m_2;

import p2.k_2;
import p2.l_2;
import p2.n_2;

import t3.dj;
import t3.go;
import t3.jp;
import t3.mo;
import t3.oo;
import t3.sn;
import t3.tn;
import t3.w10;
import t3.yq;
import t3.zn;
import t3.zq;

import x2.i1_2;

public class MyApplication
        extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Created in onCreate; onMoveToForeground and onActivityStarted both dereference it.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Set by onActivityStarted and passed to showAdIfAvailable; it stays null until the first
     * activity has started.
     */
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();

        // Makes onActivityStarted run for every activity, which keeps currentActivity up to date.
        registerActivityLifecycleCallbacks(this);
        n_2.a(this, new u2.b_2() {
            @Override
            public void a(u2.a_2 initializationStatus) {
            }
        });
        // ProcessLifecycleOwner sends ON_START when the app as a whole moves to the foreground,
        // not once per activity, so onMoveToForeground runs once per return to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

        // The listener's onAdClosed does nothing, so closing or skipping an ad here leads to no
        // further step.
        appOpenAdManager.showAdIfAvailable(currentActivity, new NoOpAdCloseListener(appOpenAdManager));

    }

    /**
     * Called at most once per showAdIfAvailable call that gets past the isShowingAd check: at once
     * when no fresh ad exists, or later when the ad is dismissed or fails to show.
     */
    public interface OnAdCloseListener {
        void onAdClosed();
    }

    public class AppOpenAdManager {

        /**
         * Non-null only from a successful load until the ad is dismissed or fails to show.
         */
        public r2.a_2 appOpenAd = null;
        public boolean isLoading = false;
        public boolean isShowingAd = false;
        /**
         * Milliseconds since the epoch when the last ad loaded; 0 until then.
         */
        public long loadTime = 0;

        public AppOpenAdManager() {
        }

        // A loaded ad is only used within four hours of loading
        public final boolean isAdAvailable() {
            // The window is 14,400,000 ms. Example: an ad loaded at 10:00 is fresh at 13:59 and
            // stale at 14:00, after which a new load is allowed.
            boolean isFresh = (new Date().getTime() - this.loadTime) < (1000 * 60 * 60 * 4);
            return appOpenAd != null && isFresh;
        }

        public final void loadAd(Context context) {
            // isLoading is cleared by the two load callbacks below, or at once when no request is
            // sent. It stays set for as long as a sent request has not reported back.
            if (isLoading || isAdAvailable()) {
                return;
            }
            isLoading = true;
            yq requestBuilder = new yq();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            zq request = new zq(requestBuilder);
            // The failure method a clears isLoading and logs the error; the success method b
            // stores the ad and starts its freshness window.
            r2.a_2.a_3 loadCallback =
                    new r2.a_2.a_3() {

                        @Override
                        public void a(l_2 loadAdError) {

                            isLoading = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);

                        }



                        @Override
                        public void b(Object loadedAd) {
                            r2.a_2 appOpenAd = (r2.a_2) loadedAd;
                            AppOpenAdManager.this.appOpenAd = appOpenAd;
                            isLoading = false;
                            // This stamp starts the four-hour window that isAdAvailable checks.
                            loadTime = (new Date()).getTime();
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }
                    };
            m_2.f(context, "Context cannot be null.");

            w10 adapterCreator = new w10();

            sn requestConverter = sn.a;

            try {

                    tn adSize = tn.c();

                    oo clientRegistry = oo.f;

                    mo adClient = clientRegistry.b;
                    Objects.requireNonNull(adClient);

                    // The same unit string is given to the loader task and to the callback wrapper
                    // set at 143.
                    String unit="ca-app-pub-0000000000000000/0000000000";
                    go adLoaderTask = new go(adClient, context, adSize, unit, adapterCreator);
                    jp appOpenAdInternal= (jp) adLoaderTask.d(context, false);
                    zn orientationParcel = new zn(1);
                    // When d returns null no request is sent, so the else branch clears isLoading
                    // and a later call can try again.
                    if (appOpenAdInternal != null) {

                        // The callback wrapper is set on the object before v2 receives the
                        // converted request.
                        appOpenAdInternal.X2(orientationParcel);
                        appOpenAdInternal.w3(new dj(loadCallback, unit));
                        appOpenAdInternal.v2(requestConverter.a(context, request));
                    } else {
                        isLoading = false;
                    }
            } catch (RemoteException e) {
                i1_2.l("#007 Could not call remote method.", e);
            }
        }

        /**
         * activity is both where the ad is shown and the context for the reload that follows.
         */
        public final void showAdIfAvailable(final Activity activity,
                                            OnAdCloseListener onAdCloseListener) {
            // A second call while an ad is on screen returns without calling the listener.
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");

                return;
            }

            // The listener is called right away so the caller does not wait, and a load starts for
            // the next time.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                onAdCloseListener.onAdClosed();
                loadAd(activity);
                return;
            }


                Log.d("AppOpenAdManager", "Will show ad.");

                // The callback must be set before b shows the ad; its a and b methods both clear
                // the ad so it cannot be shown twice, then call the listener and load again.
                this.appOpenAd.a(new k_2() {
                    @Override
                    public void a() {
                        appOpenAd = null;
                        isShowingAd = false;
                        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                        onAdCloseListener.onAdClosed();
                        loadAd(activity);
                    }

                    @Override
                    public void b(p2.a_2 adError) {

                        appOpenAd = null;
                        isShowingAd = false;

                        Log.d("AppOpenAdManager",
                                "onAdFailedToShowFullScreenContent: " + adError.b);
                        onAdCloseListener.onAdClosed();
                        loadAd(activity);
                    }

                    @Override
                    public void c() {
                        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                    }
                });
                // Set before the ad is shown, so activities started while it is up do not replace
                // currentActivity.
                isShowingAd = true;
                appOpenAd.b(activity);

        }

    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad shows, currentActivity keeps the activity that was current when showing
        // began.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
