// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** Parts of a loader: a its component (an ho1), b its configuration. */
public class ro1 {
    public final Object a;
    public final Object b;

    public ro1(Object component, Object configuration) {
        a = component;
        b = configuration;
    }
}
