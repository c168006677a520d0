// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** Wraps the ad listener. */
public class kn {
    public final p2.c_2 a;

    public kn(p2.c_2 listener) {
        a = listener;
    }
}
