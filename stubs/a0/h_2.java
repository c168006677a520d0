// Stand-in for the support library's compat classes (obfuscated outside code that no registry serves): hands on to the platform.
package a0;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/** Notification action. */
public class h_2 {
    public final Bundle a;
    private final IconCompat b;
    public final p_2[] c;
    public final boolean e;
    public final CharSequence j;
    public final PendingIntent k;

    public h_2(int icon, CharSequence title, PendingIntent intent) {
        this(icon == 0 ? null : IconCompat.createWithResource(null, "", icon), title, intent,
                new Bundle(), null, null, true, 0, true, false);
    }

    /**
     * Unlike the library's action, this stub drops the data-only inputs, the semantic action and
     * both trailing flags.
     */
    public h_2(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras,
               p_2[] remoteInputs, p_2[] dataOnlyRemoteInputs, boolean allowGeneratedReplies,
               int semanticAction, boolean showsUserInterface, boolean isContextual) {
        b = icon;
        j = j_2.c(title);
        k = intent;
        a = extras;
        c = remoteInputs;
        e = allowGeneratedReplies;
    }

    public IconCompat a() {
        return b;
    }
}
