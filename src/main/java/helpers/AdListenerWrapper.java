/*
 * Extends the ad listener base to write one debug line, tagged ExitActivity, when a load fails;
 * the tests find the failure by this tag.
 */
package helpers;

import android.util.Log;

import com.brirario.soundbooster.ui.ExitActivity;

import p2.c_2;
import p2.l_2;

/**
 * Ad listener of the exit screen's native ad: a failed load is logged.
 */
public class AdListenerWrapper extends c_2 {

    public AdListenerWrapper(ExitActivity activity) {
    }

    @Override
    public void a(l_2 loadAdError) {
        Log.d("ExitActivity", "onAdFailedToLoad: " + loadAdError.b);
    }
}
