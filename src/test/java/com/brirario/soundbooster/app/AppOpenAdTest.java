package com.brirario.soundbooster.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.brirario.soundbooster.ui.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import p2.n_2;

/**
 * Drives the app-open ad manager of MyApplication through MainActivity's lifecycle and the main
 * looper. Opening a screen starts the first load; going to the background and returning shows a
 * held ad, and dismissal, staleness or a failed load leads to a new load. With n_2.fill false, the
 * tests show that a load ends without an ad. Every screen that is opened is recorded, so the
 * teardown can stop them all.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final MyApplication.AppOpenAdManager ads = app.appOpenAdManager;
    /**
     * Every screen opened through open() is kept here, so the teardown can destroy it.
     */
    private final List<ActivityController<MainActivity>> screens = new ArrayList<>();

    {
        // Android installs the manifest's provider at start; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    private ActivityController<MainActivity> open() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(screen);
        return screen;
    }

    /** The app leaves the foreground; ProcessLifecycleOwner reports it after its delay. */
    private void background(ActivityController<MainActivity> screen) {
        screen.pause().stop();
        // One second is longer than that delay, so when this returns the process has already moved
        // to the background.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @After
    public void leaveProcessStopped() {
        // Filling is restored first, so that a test which turned it off cannot pass a failing
        // state on to the next test.
        n_2.fill = true;
        for (ActivityController<MainActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
        // Idling past the delay after every screen is destroyed leaves the process stopped for the
        // next test.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ProcessLifecycleOwner is a process-wide singleton that outlives this test's application,
        // so the application must stop observing it.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
    }

    @Test
    public void firstForegroundLoadsNextShowsAndDismissalReloads() {
        ActivityController<MainActivity> screen = open();
        assertFalse(ads.isShowingAd);
        // Idling lets the load that began on opening complete.
        shadowOf(getMainLooper()).idle();
        r2.a_2 loaded = ads.appOpenAd;
        assertNotNull(loaded);
        assertFalse(ads.isLoading);

        background(screen);
        // Returning to the foreground with a fresh ad shows it at once over the resumed screen.
        screen.restart().resume();
        assertSame(screen.get(), app.currentActivity);
        assertTrue(ads.isShowingAd);
        // Idling lets the shown ad finish, which clears isShowingAd and loads a new ad, a
        // different object from the first.
        shadowOf(getMainLooper()).idle();
        assertFalse(ads.isShowingAd);
        assertNotNull(ads.appOpenAd);
        assertNotSame(loaded, ads.appOpenAd);
    }

    @Test
    public void staleAdIsNotShownAndReloads() {
        ActivityController<MainActivity> screen = open();
        shadowOf(getMainLooper()).idle();
        r2.a_2 stale = ads.appOpenAd;
        // Moving loadTime back by 4 × 60 × 60 × 1000 + 1 = 14,400,001 ms puts the ad one
        // millisecond past a four-hour age, so the return to the foreground starts a load instead
        // of showing the ad.
        ads.loadTime -= 4 * 60 * 60 * 1000 + 1;
        background(screen);
        screen.restart().resume();
        assertFalse(ads.isShowingAd);
        assertTrue(ads.isLoading);
        shadowOf(getMainLooper()).idle();
        assertNotSame(stale, ads.appOpenAd);
    }

    @Test
    public void noSecondLoadWhilePending() {
        // The second call comes while the first load is still pending, so only one onAdLoaded line
        // is logged under the AppOpenAdManager tag.
        ads.loadAd(app);
        ads.loadAd(app);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("AppOpenAdManager").stream()
                .filter(log -> log.msg.equals("onAdLoaded.")).count());
    }

    @Test
    public void failedLoadLetsNextForegroundTryAgain() {
        // With fill off, the first load ends with no ad and isLoading cleared, which leaves the
        // next return to the foreground free to start another load.
        n_2.fill = false;
        ActivityController<MainActivity> screen = open();
        shadowOf(getMainLooper()).idle();
        assertFalse(ads.isLoading);
        assertNull(ads.appOpenAd);

        n_2.fill = true;
        background(screen);
        screen.restart().resume();
        assertTrue(ads.isLoading);
        shadowOf(getMainLooper()).idle();
        assertNotNull(ads.appOpenAd);
    }

    @Test
    public void currentActivityKeptWhileAdShows() {
        ActivityController<MainActivity> first = open();
        shadowOf(getMainLooper()).idle();
        background(first);
        first.restart().resume();
        assertTrue(ads.isShowingAd);
        // A second screen opened while the ad shows does not replace currentActivity, which stays
        // on the screen that the ad was shown over.
        open();
        assertSame(first.get(), app.currentActivity);
    }
}
