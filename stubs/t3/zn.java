// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** Orientation of an app-open ad. */
public class zn {
    public zn(int orientation) {
    }
}
