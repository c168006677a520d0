// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package r2;

import android.app.Activity;

import p2.k_2;
import p2.l_2;
import p2.n_2;

/** App-open ad. Shown, it reports at once and is dismissed on the main looper's next turn. */
public class a_2 {
    private k_2 callback;

    public void a(k_2 fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void b(Activity activity) {
        final k_2 shown = callback;
        if (shown == null) {
            return;
        }
        shown.c();
        n_2.b(new Runnable() {
            @Override
            public void run() {
                shown.a();
            }
        });
    }

    /** Load callback: a(error) or b(ad). */
    public interface a_3 {
        void a(l_2 loadAdError);

        void b(Object appOpenAd);
    }
}
