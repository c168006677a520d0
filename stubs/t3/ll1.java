// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

public class ll1<T> {
    public final Object a;
    public final s02 b;

    public ll1(Object component, s02 executor) {
        a = component;
        b = executor;
    }
}
