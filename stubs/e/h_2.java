// Stand-in for the support library's activity base (obfuscated outside code that no registry serves).
package e;

import android.app.Activity;

public class h_2 extends Activity {
}
