// Stand-in for the support library's compat classes (obfuscated outside code that no registry serves): hands on to the platform.
package a0;

import android.app.AppOpsManager;
import android.content.Context;

/** App ops. */
public class e_2 {
    public static int a(Context context, String op, String packageName) {
        return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
    }

    public static class a_2 {
        public static AppOpsManager c(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static int a(AppOpsManager manager, String op, int uid, String packageName) {
            return manager.checkOpNoThrow(op, uid, packageName);
        }

        public static String b(Context context) {
            return context.getOpPackageName();
        }
    }
}
