// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package p2;

/** The error of a failed ad load. */
public class l_2 extends a_2 {
    public l_2(String message) {
        super(message);
    }
}
