package com.brirario.soundbooster.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brirario.soundbooster.R;
import com.brirario.soundbooster.service.NotififyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs MainActivity and hands its service intents to NotififyService by hand, showing that the
 * text follows each action through the toggle callback.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Runs the next intent that the screen sent to NotififyService, as Android would. */
    private String runNextServiceAction() {
        Intent intent = shadowOf(main).getNextStartedService();
        assertEquals(NotififyService.class.getName(), intent.getComponent().getClassName());
        // Each intent goes to a newly created service, started with start id 1.
        Robolectric.buildService(NotififyService.class, intent).create().startCommand(0, 1);
        // Clearing the started services leaves only the next click's intent for the following
        // call.
        shadowOf(main).clearStartedServices();
        return intent.getAction();
    }

    @Test
    public void buttonTogglesBoostThroughServiceAndTextFollows() {
        TextView text = main.findViewById(R.id.boost_text);
        assertSame(main, NotififyService.toggleListener);
        // Init runs with fresh preferences, so the boost is 0 and the text shows OFF.
        assertEquals("action_init", runNextServiceAction());
        assertEquals("Boost: OFF", text.getText().toString());

        main.findViewById(R.id.boost_button).performClick();
        // Start stores 100, and the service calls onToggle, which reads the text again.
        assertEquals("action_start", runNextServiceAction());
        assertEquals("Boost: 100%", text.getText().toString());

        main.findViewById(R.id.boost_button).performClick();
        assertEquals("action_stop", runNextServiceAction());
        assertEquals("Boost: OFF", text.getText().toString());
    }

    @Test
    public void backOpensExitScreen() {
        main.onBackPressed();
        assertEquals(ExitActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
