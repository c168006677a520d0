// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package l3;

public class m_2 {
    public static void f(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
