package com.brirario.soundbooster.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.brirario.soundbooster.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import p2.n_2;

/**
 * Opens ExitActivity and idles the looper so that its native ad load completes. It then checks the
 * ad's lifetime, the Yes, No and Back paths, and the failed load that follows from setting
 * n_2.fill to false.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    private ActivityController<ExitActivity> open() {
        ActivityController<ExitActivity> controller = Robolectric.buildActivity(ExitActivity.class).setup();
        // Idling lets the ad callback run, so nativeAd is already set when the controller is
        // returned.
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    @After
    public void fillOn() {
        // Reset after each test, so a failed-load test does not carry over into the next.
        n_2.fill = true;
    }

    @Test
    public void holdsLoadedNativeAdAndDestroysItWithScreen() {
        ActivityController<ExitActivity> controller = open();
        c3.b_2 ad = controller.get().nativeAd;
        assertTrue(ad != null && !ad.destroyed);
        controller.pause().stop().destroy();
        // The reference taken before destroy shows that destroying the screen destroyed its ad.
        assertTrue(ad.destroyed);
    }

    @Test
    public void yesAndBackCloseTheTask() {
        ExitActivity yes = open().get();
        yes.findViewById(R.id.app_exit_btn_yes).performClick();
        assertTrue(yes.isFinishing());

        ExitActivity back = open().get();
        // Back finishes this screen too, unlike Back on MainActivity, which only starts the exit
        // screen.
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void noOpensStoreAppOrElseStorePage() {
        ExitActivity exit = open().get();
        // With checkActivities on, startActivity fails for an intent that nothing resolves, so the
        // store-app and web branches can be told apart.
        shadowOf(exit.getApplication()).checkActivities(true);
        String page = "https://play.google.com/store/apps/details?id=com.brirario.soundbooster";
        String market = "market://details?id=com.brirario.soundbooster";
        shadowOf(exit.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        // At first only the web page resolves, so the click falls back to it.
        exit.findViewById(R.id.app_exit_btn_no).performClick();
        assertEquals(page, shadowOf(exit).getNextStartedActivity().getDataString());

        shadowOf(exit.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(market)), new ResolveInfo());
        // Once the market URI also resolves, the click prefers it.
        exit.findViewById(R.id.app_exit_btn_no).performClick();
        assertEquals(market, shadowOf(exit).getNextStartedActivity().getDataString());
    }

    @Test
    public void failedLoadIsLoggedAndButtonsStillWork() {
        // With fill off the load fails: nativeAd stays null, the wrapper's log line appears, and
        // Yes still closes the screen.
        n_2.fill = false;
        ExitActivity exit = open().get();
        assertNull(exit.nativeAd);
        assertTrue(ShadowLog.getLogsForTag("ExitActivity").stream()
                .anyMatch(log -> log.msg.startsWith("onAdFailedToLoad")));
        exit.findViewById(R.id.app_exit_btn_yes).performClick();
        assertTrue(exit.isFinishing());
    }
}
