/*
 * Counts down with the given total and tick interval and does nothing on ticks. When the countdown
 * finishes it starts MainActivity from the splash, then finishes the splash so that Back cannot
 * return to it.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.brirario.soundbooster.ui.MainActivity;

/**
 * Keeps the splash on screen for the countdown, then opens the main screen and closes the splash.
 */
public class SplashCountDownTimer extends CountDownTimer {

    private final Activity activity;

    public SplashCountDownTimer(Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Ticks are ignored, so the interval only sets how often this empty callback runs.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
