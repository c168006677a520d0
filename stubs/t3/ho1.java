// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** Loader component; b.o is its ad source. */
public class ho1 {
    public final a_3 b = new a_3();

    public static class a_3 {
        public Object o;
    }
}
