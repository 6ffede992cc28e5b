/*
 * Fixes the descriptor that the service side checks with enforceInterface, as AdsTest shows.
 */
package service;

import android.os.IBinder;

import parcel.BaseProxy;

public final class TelemetryProxy extends BaseProxy {
    public TelemetryProxy(IBinder remote) {
        super(remote, "service.ITelemetryService");
    }
}
