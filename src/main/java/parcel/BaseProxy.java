/*
 * Holds the remote binder and the interface descriptor that a subclass fixes, as TelemetryProxy
 * does.
 */
package parcel;

import android.os.IBinder;

/**
 * The calling side of a binder interface.
 */
public class BaseProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
