// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package p2;

/** An ad error with its message. */
public class a_2 {
    public final String b;

    public a_2(String message) {
        b = message;
    }
}
