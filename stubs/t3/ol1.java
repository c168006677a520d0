// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

public class ol1<T> {
    public final yl1<T> a;

    public ol1(yl1<T> loader) {
        a = loader;
    }
}
