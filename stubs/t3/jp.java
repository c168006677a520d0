// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

import android.os.RemoteException;

import p2.l_2;
import p2.n_2;

/** App-open ad loader: v2 loads for the unit and callback that w3 gave. */
public class jp {
    private dj callback;

    public void X2(zn orientation) throws RemoteException {
    }

    public void w3(dj loadCallback) throws RemoteException {
        callback = loadCallback;
    }

    public void v2(zq request) throws RemoteException {
        final dj load = callback;
        final l_2 error = n_2.c(load.b);
        n_2.b(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    load.a.b(new r2.a_2());
                } else {
                    load.a.a(error);
                }
            }
        });
    }
}
