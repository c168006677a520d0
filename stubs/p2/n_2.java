// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package p2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.regex.Pattern;

/** Initialises the SDK and answers every ad load: a well-formed unit gets an ad while fill is on. */
public class n_2 {
    /** Only a test sets this false, to make loads fail. */
    public static boolean fill = true;

    private static final Pattern UNIT = Pattern.compile("ca-app-pub-\\d{16}/\\d{10}");

    public static void a(Context context, final u2.b_2 listener) {
        b(new Runnable() {
            @Override
            public void run() {
                listener.a(new u2.a_2());
            }
        });
    }

    /** Runs the answer on the main looper. */
    public static void b(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The load error for this unit, or null when it gets an ad. */
    public static l_2 c(String unit) {
        if (unit == null || !UNIT.matcher(unit).matches()) {
            return new l_2("Invalid ad unit: " + unit);
        }
        return fill ? null : new l_2("No fill.");
    }
}
