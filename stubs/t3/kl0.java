// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

public class kl0 {
    public kl0(int value) {
    }
}
