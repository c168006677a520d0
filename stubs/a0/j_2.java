// Stand-in for the support library's compat classes (obfuscated outside code that no registry serves): hands on to the platform.
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/** Notification builder: a() builds the platform notification from what was set. */
public class j_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context a;
    public final ArrayList<h_2> b = new ArrayList<>();
    public PendingIntent g;
    public Bitmap h;
    public final Notification p = new Notification();
    private final String channelId;
    private final Bundle extras = new Bundle();
    private CharSequence title;
    private CharSequence text;
    private i_2 style;

    public j_2(Context context, String channelId) {
        a = context;
        this.channelId = channelId;
        p.when = System.currentTimeMillis();
    }

    /** Cuts over-long text. */
    public static CharSequence c(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void e(CharSequence text) {
        this.text = c(text);
    }

    public void f(CharSequence title) {
        this.title = c(title);
    }

    public void g(i_2 style) {
        this.style = style;
    }

    public Bundle b() {
        return extras;
    }

    public Notification a() {
        // The support library's builder calls this two-argument Notification.Builder constructor
        // only on API 26 and up, while this stub calls it on every API level.
        Notification.Builder builder = new Notification.Builder(a, channelId)
                .setWhen(p.when)
                .setSmallIcon(p.icon)
                .setDefaults(p.defaults)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setLargeIcon(h)
                .addExtras(extras);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.b));
        }
        for (h_2 action : b) {
            IconCompat icon = action.a();
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(
                    icon == null ? null : icon.toIcon(), action.j, action.k)
                    .addExtras(action.a)
                    .setAllowGeneratedReplies(action.e);
            if (action.c != null) {
                for (RemoteInput input : p_2.a(action.c)) {
                    actionBuilder.addRemoteInput(input);
                }
            }
            builder.addAction(actionBuilder.build());
        }
        Notification notification = builder.build();
        notification.flags |= p.flags;
        return notification;
    }
}
