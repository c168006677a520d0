// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package p2;

/** Full-screen content callback of a shown ad. */
public interface k_2 {
    /** Dismissed. */
    void a();

    /** Failed to show. */
    void b(a_2 adError);

    /** Shown. */
    void c();
}
