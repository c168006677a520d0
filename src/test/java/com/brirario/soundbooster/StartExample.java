/*
 * Robolectric controllers and the main looper's shadow do Android's part. The intents that the app
 * starts are queued on the application's shadow and taken off here one at a time. Each activity is
 * built to the resumed, visible state and each service through a reused controller. Screens print
 * as the texts of their visible TextViews, services as their action, then each active notification
 * with its title, text and action titles.
 */
package com.brirario.soundbooster;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The start command of the README, not a test: Robolectric plays Android and this does the host's
 * part. It opens the launcher, lets the splash count down, starts what the app asks for and prints
 * each screen and the notification.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Service controllers keyed by class name, so a second intent to the same service reaches the
     * instance already created instead of creating another.
     */
    private final Map<String, ServiceController<?>> services = new HashMap<>();

    @Test
    public void start() throws Exception {
        // Installs the lifecycle provider that the manifest would install when the process starts,
        // so ProcessLifecycleOwner is set up before the first screen opens.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The launch intent names the launcher activity of this package, which is opened first.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        show(open(launch));
        System.out.println("... the splash counts down");
        // Six seconds of looper time covers the countdown, which SplashActivityTest times at about
        // five seconds, so the main screen is queued when the loop below begins.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Each pass takes at most one activity and one service, then idles the looper so that what
        // they posted runs; the loop ends after the first pass that finds neither.
        for (boolean started = true; started; shadowOf(getMainLooper()).idle()) {
            Intent activity = shadowOf(app).getNextStartedActivity();
            Intent service = shadowOf(app).getNextStartedService();
            started = activity != null || service != null;
            if (activity != null) {
                show(open(activity));
            }
            if (service != null) {
                run(service);
            }
        }
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification notification = posted.getNotification();
            System.out.println("Notification " + posted.getId() + ": "
                    + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            for (Notification.Action action : notification.actions) {
                System.out.println("  [" + action.title + "]");
            }
        }
    }

    private Activity open(Intent intent) throws Exception {
        // Only explicit intents work here: an intent without a component fails when its class name
        // is read.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        // setup drives create, start, post-create, resume and visible, so the view tree is
        // complete before it is printed.
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    private void run(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        // A later intent for a known service skips create and only delivers a new start command.
        ServiceController<?> controller = services.get(name);
        if (controller == null) {
            controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            services.put(name, controller);
        }
        // withIntent replaces the intent the service receives, so a reused controller sees the new
        // action.
        controller.withIntent(intent).startCommand(0, services.size());
        System.out.println("Service " + intent.getComponent().getShortClassName() + ": " + intent.getAction());
    }

    private void show(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        // getLocalClassName is the name relative to the package, for example ui.MainActivity.
        System.out.println("Screen " + activity.getLocalClassName() + ":" + texts);
    }

    private void collect(View view, StringBuilder texts) {
        // Visibility is checked on each view alone, so a visible TextView inside a hidden parent
        // is still printed; buttons are TextViews, so their labels print too.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
