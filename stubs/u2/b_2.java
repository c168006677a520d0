// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package u2;

/** Told when initialisation is done. */
public interface b_2 {
    void a(a_2 initializationStatus);
}
