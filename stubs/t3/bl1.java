// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

public class bl1<T> {
}
