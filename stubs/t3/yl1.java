// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** An ad loader. */
public abstract class yl1<T> {
}
