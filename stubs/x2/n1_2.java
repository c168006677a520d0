// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package x2;

import t3.x90;

/** App settings holder: l guarded by a. */
public class n1_2 {
    public final Object a = new Object();
    public x90 l = new x90();

    public x90 e() {
        synchronized (a) {
            return l;
        }
    }
}
