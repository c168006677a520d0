// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

import android.os.RemoteException;

import p2.l_2;
import p2.n_2;

/** Native ad loader builder: a() gives a loader that answers the listeners that it was given. */
public class fp {
    private final String unit;
    private q40 nativeListener;
    private kn adListener;

    public fp(String unit) {
        this.unit = unit;
    }

    public void h3(q40 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void H2(tu options) throws RemoteException {
    }

    public void f3(kn listener) throws RemoteException {
        adListener = listener;
    }

    public kr a() throws RemoteException {
        return new kr(new lr()) {
            @Override
            public void T0(zq request) {
                final l_2 error = n_2.c(unit);
                n_2.b(new Runnable() {
                    @Override
                    public void run() {
                        if (error != null) {
                            adListener.a.a(error);
                            return;
                        }
                        nativeListener.a.a(new c3.b_2());
                        adListener.a.b();
                    }
                });
            }
        };
    }
}
