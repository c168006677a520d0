// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package p2;

import android.content.Context;

import t3.kr;
import t3.sn;

/** Ad loader: a request converter, the context and the loader that T0 starts a load on. */
public class d_2 {
    public final sn a;
    public final Context b;
    public final kr c;

    public d_2(Context context, kr loader, sn requestConverter) {
        a = requestConverter;
        b = context;
        c = loader;
    }
}
