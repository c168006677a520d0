// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package x2;

import android.util.Log;

/** The SDK's log. */
public class i1_2 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
