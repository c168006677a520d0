// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

import android.content.Context;

/** Makes a native ad loader builder for a unit. */
public class jo {
    private final String unit;

    public jo(mo client, Context context, String unit, w10 adapterCreator) {
        this.unit = unit;
    }

    public Object d(Context context, boolean remote) {
        return new fp(unit);
    }
}
