// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** Wraps the native-ad loaded listener. */
public class q40 {
    public final c3.b_2.c_3 a;

    public q40(c3.b_2.c_3 listener) {
        a = listener;
    }
}
