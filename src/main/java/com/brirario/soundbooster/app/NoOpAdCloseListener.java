/*
 * Close listener whose onAdClosed takes no action when an ad closes.
 */
package com.brirario.soundbooster.app;

public class NoOpAdCloseListener implements MyApplication.OnAdCloseListener {



    @Override
    public void onAdClosed() {
    }

    public NoOpAdCloseListener(MyApplication.AppOpenAdManager appOpenAdManager) {
    }
}
