// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package u2;

/** Initialisation status. */
public class a_2 {
}
