/*
 * Fills the screen's text from the stored boost and registers itself as NotififyService's static
 * toggle listener, so the text is read again after each change the service reports. A button click
 * becomes a start or stop action sent to the service, chosen from the service's static isBoostOn
 * flag.
 */
package com.brirario.soundbooster.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brirario.soundbooster.R;
import com.brirario.soundbooster.service.NotififyService;

/**
 * Main screen: shows the stored boost as the notification words it and switches it on or off.
 */
public class MainActivity extends Activity implements NotififyService.ToggleListener {

    private TextView boostText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        boostText = findViewById(R.id.boost_text);
        showBoost();

        // Set before the init action is sent, so the service's answer reaches this screen; the
        // field is static and holds whichever screen was created last.
        NotififyService.toggleListener = this;
        NotififyService.sendAction(this, "action_init");

        findViewById(R.id.boost_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time, so each click asks for the opposite of the
                // service's current state.
                NotififyService.sendAction(MainActivity.this,
                        NotififyService.isBoostOn ? "action_stop" : "action_start");
            }
        });
    }

    @Override
    public void onToggle(boolean fromPreset) {
        showBoost();
    }

    private void showBoost() {
        int boost = getSharedPreferences("SOUNDDB", MODE_PRIVATE).getInt("boost", 0);
        // Any value of zero or below, including the missing key's default of 0, shows OFF; a
        // stored 100 shows "Boost: 100%".
        boostText.setText("Boost: " + (boost > 0 ? boost + "%" : "OFF"));
    }

    /**
     * Back asks on the exit screen whether to leave.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this screen is not finished and stays under the
        // exit screen.
        startActivity(new Intent(this, ExitActivity.class));
    }
}
