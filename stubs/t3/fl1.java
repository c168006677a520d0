// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** Loader of an app-open ad, holding the parts it was made from. */
public class fl1<T> extends yl1<T> {
    public final ol1<T> a;
    public final ll1<T> b;
    public final Object c;
    public final Object d;
    public final s02 e;

    public fl1(ol1<T> fallback, ll1<T> loader, Object configuration, Object source, s02 executor) {
        a = fallback;
        b = loader;
        c = configuration;
        d = source;
        e = executor;
    }
}
