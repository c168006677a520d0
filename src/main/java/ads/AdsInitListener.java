/*
 * Passes the initialisation callback on to the AdsManager it was built with; the status argument
 * is never read, so every outcome starts a load.
 */
package ads;

import u2.a_2;
import u2.b_2;

/**
 * Told when the Mobile Ads SDK has initialised; the first app-open ad load starts then.
 */
public class AdsInitListener implements b_2 {

    private final AdsManager adsManager;

    public AdsInitListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void a(a_2 initializationStatus) {
        adsManager.loadAppOpenAd();
    }
}
