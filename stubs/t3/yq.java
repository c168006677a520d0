// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

import java.util.ArrayList;
import java.util.List;

/** Ad request builder; d holds the test-device ids. */
public class yq {
    public final List<String> d = new ArrayList<>();
}
