// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

import android.content.Context;

/** Makes an app-open ad loader. */
public class go {
    public go(mo client, Context context, tn size, String unit, w10 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new jp();
    }
}
