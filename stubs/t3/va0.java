// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

public class va0 {
    public static final s02 a = new s02();
}
