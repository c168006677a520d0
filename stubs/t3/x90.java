// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** App settings. */
public class x90 {
    public boolean j;
}
