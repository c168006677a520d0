// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** Ad formats. */
public enum ko1 {
    AppOpen
}
