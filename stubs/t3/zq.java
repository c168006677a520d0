// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** Ad request. */
public class zq {
    public final yq a;

    public zq(yq builder) {
        a = builder;
    }
}
