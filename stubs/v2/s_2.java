// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package v2;

import x2.n1_2;

/** The SDK's services; g.c() gives the app settings holder. */
public class s_2 {
    public static final s_2 B = new s_2();
    public final a_3 g = new a_3();

    public static class a_3 {
        private final n1_2 settings = new n1_2();

        public Object c() {
            return settings;
        }
    }
}
