// Stand-in for the Google Mobile Ads SDK (the native ad engine behind Jb); not the SDK's code.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class Rd {
    public M3 event;
    public boolean destroyed;

    public void c(M3 event) {
        this.event = event;
    }

    public void w() throws RemoteException {
        destroyed = true;
    }
}
