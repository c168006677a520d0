package com.brirario.soundbooster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Checks that the static setBoost of BoosterService sets the music volume, the static
 * LoudnessEnhancer, the SOUNDDB preferences and an alarm, and that starting the service applies
 * the stored boost again.
 */
@RunWith(RobolectricTestRunner.class)
public class BoosterServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioManager audio = app.getSystemService(AudioManager.class);

    private int storedBoost() {
        // A default of -1 tells a missing key apart from a stored 0.
        return app.getSharedPreferences("SOUNDDB", Context.MODE_PRIVATE).getInt("boost", -1);
    }

    @Test
    public void setBoostSetsVolumeGainStoreAndAlarm() {
        long before = System.currentTimeMillis();
        BoosterService.setBoost(80, 50, app);

        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The volume is a percent of the music stream's maximum, truncated; with a maximum of 15,
        // for example, (int) (0.8 × 15) = 12.
        assertEquals((int) (0.8f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        LoudnessEnhancer effect = BoosterService.loudnessEnhancer;
        // Gain is 80 per boost percent: 50 gives 4000 here, 25 gives 2000 below and 100 gives 8000
        // in NotififyServiceTest.
        assertEquals(4000f, effect.getTargetGain(), 0.01f);
        assertTrue(effect.getEnabled());
        assertEquals(50, storedBoost());

        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The alarm wakes the device at least five seconds after the call and targets
        // BoosterService.
        assertTrue(alarm.getTriggerAtMs() - before >= 5000);
        assertEquals(BoosterService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void zeroBoostReleasesEffect() {
        BoosterService.setBoost(80, 50, app);
        LoudnessEnhancer effect = BoosterService.loudnessEnhancer;
        BoosterService.setBoost(80, 0, app);
        assertNull(BoosterService.loudnessEnhancer);
        // A released effect throws IllegalStateException when used, which shows that the effect
        // was released and not only disabled.
        assertThrows(IllegalStateException.class, effect::getEnabled);
        assertEquals(0, storedBoost());
    }

    @Test
    public void startingServiceReappliesStoredBoost() {
        // commit writes synchronously, so the value is stored before the service starts.
        app.getSharedPreferences("SOUNDDB", Context.MODE_PRIVATE).edit().putInt("boost", 25).commit();
        Robolectric.buildService(BoosterService.class).create().startCommand(0, 1);
        // The service gets no boost value in its intent, yet the gain is 25 × 80 = 2000, so the
        // stored percent alone sets it.
        assertEquals(2000f, BoosterService.loudnessEnhancer.getTargetGain(), 0.01f);
    }
}
