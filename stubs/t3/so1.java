// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

import android.content.Context;

import x2.a1_2;

/** Makes the parts of a loader for an ad format. */
public interface so1 {
    ro1 a(ko1 format, Context context, eo1 request, a1_2 listener);
}
