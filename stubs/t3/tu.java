// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

/** Native ad options. */
public class tu {
    public tu(int version, boolean imageUrlsOnly, int imageOrientation, boolean multipleImages,
              int choicesPlacement, Object videoOptions, boolean customMute, int mediaAspectRatio) {
    }
}
