// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

import android.content.Context;

/** Turns a request into the form that a loader takes. */
public class sn {
    public static final sn a = new sn();

    public zq a(Context context, zq request) {
        return request;
    }
}
