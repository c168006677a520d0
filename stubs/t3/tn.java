// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** Ad size. */
public class tn {
    public static tn c() {
        return new tn();
    }
}
