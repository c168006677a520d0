// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package c3;

/** Native ad. */
public class b_2 {
    public boolean destroyed;

    public void a() {
        destroyed = true;
    }

    /** Told when a native ad has loaded. */
    public interface c_3 {
        void a(b_2 nativeAd);
    }
}
