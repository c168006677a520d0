// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** Client registry; b is the ad client. */
public class oo {
    public static final oo f = new oo();
    public final mo b = new mo();
}
