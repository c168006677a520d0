// Stand-in for the support library's compat classes (obfuscated outside code that no registry serves): hands on to the platform.
package a0;

import android.app.RemoteInput;

/** Remote input of a notification action; a is its result key. */
public class p_2 {
    public String a;

    public static RemoteInput[] a(p_2[] inputs) {
        RemoteInput[] result = new RemoteInput[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            result[i] = new RemoteInput.Builder(inputs[i].a).build();
        }
        return result;
    }
}
