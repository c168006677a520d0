/*
 * Holds two shared static instances, i and j, and a constructor that sets a SwipeDismissBehavior's
 * e, f and c fields. It also has an is0 callback that calls f() on a dr0 and two static helpers. a
 * combines a runtime permission check with the app-op mode and returns 0, -1 or -2. b returns
 * either a composite fl1 built from a factory component or a bare nl1, depending on flags.
 */
package d;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;

import t3.bl1;
import t3.dr0;
import t3.eo1;
import t3.fl1;
import t3.ho1;
import t3.is0;
import t3.kl0;
import t3.ko1;
import t3.ll1;
import t3.ls;
import t3.nl1;
import t3.ol1;
import t3.po;
import t3.ro1;
import t3.s02;
import t3.so1;
import t3.va0;
import t3.x90;
import t3.yl1;

import v2.s_2;

import x2.a1_2;
import x2.n1_2;

public class b_2 implements is0 {
    public static final b_2 i = new b_2();
    public static final kl0 j = new kl0(2);

    public b_2(SwipeDismissBehavior behavior) {
        behavior.e = SwipeDismissBehavior.t(0.0F, 0.1F, 1.0F);
        behavior.f = SwipeDismissBehavior.t(0.0F, 0.6F, 1.0F);
        behavior.c = 0;
    }

    public b_2() {}

    @Override
    public void g(Object obj) {
        ((dr0) obj).f();
    }


    public static int a(Context context, String permission) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        // -1 is PackageManager.PERMISSION_DENIED. It is returned at once, and the app op is never
        // consulted.
        if (checkPermission == -1) {
            return -1;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // permissionToOp exists from API 23. Older devices, and permissions with no op, return 0
        // (granted) right after the runtime check.
        String permissionToOp = sdkInt >= Build.VERSION_CODES.M ? AppOpsManager.permissionToOp(permission) : null;
        if (permissionToOp == null) {
            return 0;
        }
        // Without a context package name, the first package of this uid is used. A null or empty
        // list returns -1.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int mode;
        if (Process.myUid() == myUid && Objects.equals(context.getPackageName(), packageName)) {
            // On Q and later the op is checked for the calling uid first. Only if that gives 0 is
            // it checked again for this app's uid and the package from a0.e_2.a_2.b.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                AppOpsManager manager = a0.e_2.a_2.c(context);
                mode = a0.e_2.a_2.a(manager, permissionToOp, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = a0.e_2.a_2.a(manager, permissionToOp, myUid, a0.e_2.a_2.b(context));
                }
            } else {
                mode = a0.e_2.a(context, permissionToOp, packageName);
            }
        } else {
            mode = a0.e_2.a(context, permissionToOp, packageName);
        }
        // Only mode 0 (MODE_ALLOWED) counts as granted. Any other mode, for example 1 (ignored),
        // makes the result -2.
        if (mode == 0) {
            return 0;
        }
        return -2;
    }

    public static yl1 b(Context context, eo1 request, so1 factory) {
        po flags = po.d;
        x90 settings;
        // Flag h4 picks between e() and the field l, which is read under appSettings.a's lock.
        if (flags.c.a(ls.h4).booleanValue()) {
            settings = ((n1_2) s_2.B.g.c()).e();
        } else {
            n1_2 appSettings = (n1_2) s_2.B.g.c();
            synchronized (appSettings.a) {
                settings = appSettings.l;
            }
        }
        boolean enabled = settings != null && settings.j;
        // A loader is built only when x4 is above 0. For example, x4 = 3 with g4 true needs
        // settings.j to be true, but with g4 false it proceeds regardless. When x4 is 0, the empty
        // nl1 is returned.
        if (flags.c.a(ls.x4).intValue() > 0 && (!flags.c.a(ls.g4).booleanValue() || enabled)) {
            bl1 adListener = new bl1<>();
            ro1 component = factory.a(ko1.AppOpen, context, request, new a1_2(adListener, 3));
            s02 executor = va0.a;
            // The same executor va0.a is given to both ll1 and fl1.
            return new fl1<>(new ol1<>(new nl1<>()), new ll1<>(component.a, executor), component.b, ((ho1) component.a).b.o, executor);
        }
        return new nl1<>();
    }
}
