// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

import android.os.RemoteException;

/** Ad loader; this one, around lr, loads nothing. */
public class kr {
    public kr(lr loader) {
    }

    public void T0(zq request) throws RemoteException {
    }
}
