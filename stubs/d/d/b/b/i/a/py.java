// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package d.d.b.b.i.a;

import android.os.RemoteException;

/** The engine behind a native ad; B() and c() destroy it. */
public class py {
    public boolean destroyed;

    public void B() throws RemoteException {
        destroyed = true;
    }

    public void c() throws RemoteException {
        destroyed = true;
    }
}
