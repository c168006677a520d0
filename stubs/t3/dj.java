// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** App-open load callback with its unit. */
public class dj {
    public final r2.a_2.a_3 a;
    public final String b;

    public dj(r2.a_2.a_3 callback, String unit) {
        a = callback;
        b = unit;
    }
}
