/*
 * A lazily created, process-wide holder of the application context, which routes the app-open ad
 * load to the ad manager kept on MyApplication.
 */
package ads;

import android.content.Context;

import com.brirario.soundbooster.app.MyApplication;

/**
 * One per process. Keeps the application context, never an activity.
 */
public class AdsManager {

    private static AdsManager instance;

    private final Context context;

    private AdsManager(Context context) {
        // Storing getApplicationContext lets an activity be passed in without the singleton
        // keeping it alive; the cast in loadAppOpenAd needs this context to be a MyApplication.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two first callers cannot build two instances; the context given on any later
     * call is ignored.
     */
    public static synchronized AdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdsManager(context);
        }
        return instance;
    }

    /**
     * Starts the first app-open ad load. The manager skips it while a load is pending or a fresh
     * ad is held.
     */
    public void loadAppOpenAd() {
        ((MyApplication) context).appOpenAdManager.loadAd(context);
    }
}
