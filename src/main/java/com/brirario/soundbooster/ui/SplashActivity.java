/*
 * Shows a fullscreen, title-less splash layout and calls n_2.a twice with two callbacks. The first
 * is an AdsInitListener built from the shared AdsManager. The second starts a SplashCountDownTimer
 * only once it is invoked. The back button is overridden to do nothing.
 */
package com.brirario.soundbooster.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.brirario.soundbooster.R;

import ads.AdsInitListener;
import ads.AdsManager;

import helpers.SplashCountDownTimer;

import p2.n_2;

import u2.a_2;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash_layout);

        // Initialize the Mobile Ads SDK.
        AdsManager adsManager = AdsManager.getInstance(this);
        n_2.a(this, new AdsInitListener(adsManager));
        n_2.a(this, new u2.b_2() {
            @Override
            public void a(a_2 initializationStatus) {
                // The timer runs for 5000 ms with 1000 ms ticks, which gives five ticks. What
                // happens at the end is decided in SplashCountDownTimer.
                new SplashCountDownTimer(SplashActivity.this,5000,1000).start();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Disable back button..............
    }

}
