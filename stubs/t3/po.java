// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** Flags; c reads a flag's value. */
public class po {
    public static final po d = new po();
    public final a_3 c = new a_3();

    public static class a_3 {
        public <T> T a(ls<T> flag) {
            return flag.a;
        }
    }
}
