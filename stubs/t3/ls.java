// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** A flag with its value. */
public class ls<T> {
    public static final ls<Boolean> h4 = new ls<>(false);
    public static final ls<Boolean> g4 = new ls<>(false);
    public static final ls<Integer> x4 = new ls<>(0);

    public T a;

    public ls(T value) {
        a = value;
    }
}
