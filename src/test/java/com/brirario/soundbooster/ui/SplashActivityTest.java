package com.brirario.soundbooster.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Times the splash: its countdown begins only when the init callback is delivered on the main
 * looper, and it opens MainActivity about five seconds later.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void countdownStartsWhenInitReportsAndThenOpensMainScreen() {
        // Only create runs, so the answer from init stays queued on the main looper.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Time passes before the main looper hands on init's answer: the countdown has not begun.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        // Idling delivers the answer from init and starts the timer from the advanced clock, so
        // the ten seconds already passed do not count.
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // At 4900 ms nothing has started; after 200 ms more (5100 ms in all) MainActivity starts
        // and the splash finishes, which brackets a five-second countdown.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backLeavesSplashOpen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back does nothing on the splash, so only the countdown decides when it closes.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }
}
