package d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import t3.eo1;
import t3.fl1;
import t3.ho1;
import t3.ko1;
import t3.ls;
import t3.nl1;
import t3.ro1;
import t3.so1;
import v2.s_2;
import x2.n1_2;

/**
 * Checks three static paths of b_2. b_2.a maps a granted permission, a denied one and an ignored
 * app op to 0, -1 and -2. b_2.b returns an fl1 only when the flags allow it, and an nl1 otherwise.
 * Constructing b_2 sets fields of a SwipeDismissBehavior.
 */
@RunWith(RobolectricTestRunner.class)
public class b_2Test {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetFlags() {
        // Static flags outlive the test, so they are reset to 0 and false.
        ls.x4.a = 0;
        ls.g4.a = false;
        ((n1_2) s_2.B.g.c()).l.j = false;
    }

    @Test
    public void permissionCheckMapsGrantDenialAndAppOp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(0, b_2.a(app, Manifest.permission.CAMERA));

        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_CAMERA,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        // The same grant with the camera op ignored gives -2.
        assertEquals(-2, b_2.a(app, Manifest.permission.CAMERA));

        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // Denial gives -1 even while the op is still ignored, so the permission is checked before
        // the op.
        assertEquals(-1, b_2.a(app, Manifest.permission.CAMERA));
    }

    @Test
    public void appOpenLoaderOnlyWhenFlagsAllow() {
        Object config = new Object();
        // The factory asserts that it is asked for the AppOpen format and returns an ro1 holding
        // config, so the loader's c can be traced back to it.
        so1 factory = (format, context, request, listener) -> {
            assertSame(ko1.AppOpen, format);
            return new ro1(new ho1(), config);
        };
        // With ls.x4.a at 0 the result is an nl1.
        assertTrue(b_2.b(app, new eo1(), factory) instanceof nl1);

        ls.x4.a = 1;
        fl1<?> loader = (fl1<?>) b_2.b(app, new eo1(), factory);
        // With ls.x4.a at 1 the loader is an fl1 whose c is the factory's config.
        assertSame(config, loader.c);

        ls.g4.a = true;
        // Setting ls.g4.a gives an nl1 again until the flag reached through s_2.B.g.c() is also
        // true.
        assertTrue(b_2.b(app, new eo1(), factory) instanceof nl1);
        ((n1_2) s_2.B.g.c()).l.j = true;
        assertTrue(b_2.b(app, new eo1(), factory) instanceof fl1);
    }

    @Test
    public void swipeSetUpAndNotifyCall() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // c starts at 5 to show that the constructor resets it to 0.
        behavior.c = 5;
        new b_2(behavior);
        assertEquals(0.1f, behavior.e, 0f);
        assertEquals(0.6f, behavior.f, 0f);
        assertEquals(0, behavior.c);

        boolean[] called = {false};
        // The flag is already set when g returns, so g runs the given dr0 at once.
        b_2.i.g((t3.dr0) () -> called[0] = true);
        assertTrue(called[0]);
    }
}
