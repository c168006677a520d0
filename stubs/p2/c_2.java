// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package p2;

/** Ad listener: told when an ad loads or fails to. */
public class c_2 {
    public void a(l_2 loadAdError) {
    }

    public void b() {
    }
}
