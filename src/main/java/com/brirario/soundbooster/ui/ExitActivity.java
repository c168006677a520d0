/*
 * Shows an exit screen that requests one native ad and offers two buttons: Yes closes the app's
 * activities and No opens the app's Play Store listing. onCreate configures a loader builder in
 * separate try blocks, attaching a helpers.NativeAdListener, native ad options and an
 * AdListenerWrapper around this activity. A RemoteException in any step is logged and that step is
 * skipped. It then builds the loader and fires a single request. Nothing in this class assigns
 * nativeAd; onDestroy calls a() on it when it is non-null.
 */
package com.brirario.soundbooster.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.brirario.soundbooster.R;

import c3.b_2;

import e.h_2;

import helpers.AdListenerWrapper;

import p2.d_2;

import t3.fp;
import t3.jo;
import t3.kn;
import t3.kr;
import t3.lr;
import t3.oo;
import t3.q40;
import t3.sn;
import t3.tu;
import t3.w10;
import t3.yq;
import t3.zq;

import x2.i1_2;

public class ExitActivity extends h_2 {


    public b_2 nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_layout);

        String admobNativeadvanced = this.getResources().getString(R.string.admobNativeexpressId);
        d_2 adLoader;
        oo adClients = oo.f;
        fp loaderBuilder = (fp) new jo(adClients.b, this, admobNativeadvanced, new w10()).d(this, false);
        try {
            loaderBuilder.h3(new q40(new helpers.NativeAdListener(this)));
        } catch (RemoteException e) {
           i1_2.k("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.H2(new tu(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
           i1_2.k("Failed to specify native ad options", e);
        }
        helpers.AdListenerWrapper adListener = new AdListenerWrapper(this);

        try {
            loaderBuilder.f3(new kn(adListener));
        } catch (RemoteException e) {
           i1_2.k("Failed to set AdListener.", e);
        }
        try {
            // If building the loader fails, a d_2 around a no-op lr is used instead, so adLoader
            // is never null when the load call runs.
            adLoader = new d_2(this, loaderBuilder.a(), sn.a);
        } catch (RemoteException e) {
            // This is logged through h rather than k, unlike the earlier setup failures.
            i1_2.h("Failed to build AdLoader.", e);
            adLoader = new d_2(this, new kr(new lr()), sn.a);
        }
        yq requestBuilder = new yq();
        // The fixed string is added to requestBuilder.d before the request is built, so every
        // request from this screen carries it.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        zq request = new zq(requestBuilder);
        try {
            // adLoader.a maps the request using adLoader.b, and the result is passed to
            // adLoader.c. If this throws, the failure is only logged and the exit buttons still
            // work without an ad.
            adLoader.c.T0(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            i1_2.h("Failed to load ad.", e);
        }

        findViewById(R.id.app_exit_btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // finishAffinity finishes this activity and the ones below it in the task that
               // share its affinity.
               finishAffinity();
            }
        });
        findViewById(R.id.app_exit_btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });



    }

    @Override
    public void onBackPressed() {
       // Back behaves like the Yes button instead of returning to the previous screen.
       finishAffinity();
    }

    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy. It is skipped when no ad was ever stored.
        if(nativeAd!=null) {
            nativeAd.a();
        }

        super.onDestroy();
    }

}
