// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package x2;

import t3.bl1;

public class a1_2 {
    public a1_2(bl1 listener, int format) {
    }
}
