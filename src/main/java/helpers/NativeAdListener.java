/*
 * Stores each loaded native ad in the exit screen's nativeAd field, which must be public to be
 * reached from this package.
 */
package helpers;

import c3.b_2;

import com.brirario.soundbooster.ui.ExitActivity;

/**
 * Keeps the loaded native ad on the exit screen, which destroys it with itself.
 */
public class NativeAdListener implements b_2.c_3 {

    private final ExitActivity activity;

    public NativeAdListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 nativeAd) {
        activity.nativeAd = nativeAd;
    }
}
