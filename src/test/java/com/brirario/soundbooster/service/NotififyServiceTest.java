package com.brirario.soundbooster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;

import com.brirario.soundbooster.ui.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Calls onStartCommand of one created NotififyService directly with each action. It then inspects
 * preferences, the notification posted under id 123, the started BoosterService, the stream volume
 * and the toggle callbacks collected in a list.
 */
@RunWith(RobolectricTestRunner.class)
public class NotififyServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("SOUNDDB", Context.MODE_PRIVATE);
    private final AudioManager audio = app.getSystemService(AudioManager.class);
    private final ServiceController<NotififyService> controller =
            Robolectric.buildService(NotififyService.class).create();
    private final List<Boolean> toggles = new ArrayList<>();

    {
        // The method reference adds each callback's fromPreset value to toggles; since the field
        // is static, this replaces any listener that an earlier test left behind.
        NotififyService.toggleListener = toggles::add;
    }

    private int send(String action) {
        // A null action sends a null intent, as Android does when it restarts a sticky service.
        Intent intent = action == null ? null : new Intent(app, NotififyService.class).setAction(action);
        // Calling the method on the created instance directly lets the test check its return
        // value.
        return controller.get().onStartCommand(intent, 0, 1);
    }

    private String postedText() {
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(123);
        return posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void startAndStopStoreBoostPostTextAndTellListener() {
        send("action_start");
        assertEquals(100, prefs.getInt("boost", -1));
        assertEquals("Boost: 100%", postedText());
        assertEquals(BoosterService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        send("action_stop");
        assertEquals(0, prefs.getInt("boost", -1));
        assertEquals("Boost: OFF", postedText());
        // Start and stop each call the listener once with false, so neither counts as a preset.
        assertEquals(Arrays.asList(false, false), toggles);
    }

    @Test
    public void initPostsStoredBoostOnChannelWithControls() {
        prefs.edit().putInt("boost", 60).commit();
        send("action_init");
        assertEquals("Boost: 60%", postedText());

        // getLastForegroundNotification reads what startForeground received: the channel, the
        // title, three actions and a content intent that opens SplashActivity.
        Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("volumebooster", shown.getChannelId());
        assertEquals("Speaker Booster", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(3, shown.actions.length);
        assertEquals("MUTE", shown.actions[0].title.toString());
        assertEquals("NORMAL", shown.actions[1].title.toString());
        assertEquals("BOOST", shown.actions[2].title.toString());
        assertEquals("action_boost", shadowOf(shown.actions[2].actionIntent).getSavedIntent().getAction());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        Notification.WearableExtender wearable = new Notification.WearableExtender(shown);
        // A separate wearable action titled ON is attached besides the three phone actions.
        assertEquals("ON", wearable.getActions().get(0).title.toString());
    }

    @Test
    public void presetsSetVolumeAndBoost() {
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The BOOST preset sets full volume, stores 100 and sets a gain of 8000, and the wearable
        // action stays ON.
        send("action_boost");
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(100, prefs.getInt("boost", -1));
        assertEquals(8000f, BoosterService.loudnessEnhancer.getTargetGain(), 0.01f);
        Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("ON", new Notification.WearableExtender(shown).getActions().get(0).title.toString());

        // The NORMAL preset sets 80 percent of the maximum volume, stores 0 and releases the
        // effect.
        send("action_normal");
        assertEquals((int) (0.8f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(0, prefs.getInt("boost", -1));
        assertNull(BoosterService.loudnessEnhancer);

        // MUTE sets the volume to 0, stops the foreground state and removes every notification.
        send("action_mute");
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
        // Each preset calls the listener with true, unlike start and stop.
        assertEquals(Arrays.asList(true, true, true), toggles);
    }

    @Test
    public void nullIntentChangesNothing() {
        // A null intent returns START_STICKY and leaves the preferences, the notifications and the
        // listener untouched.
        assertEquals(Service.START_STICKY, send(null));
        assertEquals(-1, prefs.getInt("boost", -1));
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
        assertTrue(toggles.isEmpty());
    }
}
