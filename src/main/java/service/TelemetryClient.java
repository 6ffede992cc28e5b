/*
 * Wraps one IBinder; each getService call returns a new TelemetryProxy over it that carries the
 * telemetry descriptor.
 */
package service;

import android.os.IBinder;

import client.ApiClient;

/**
 * A client of the telemetry service bound through binder.
 */
public final class TelemetryClient implements ApiClient {
    private final IBinder binder;

    public TelemetryClient(IBinder binder) {
        this.binder = binder;
    }

    public TelemetryProxy getService() {
        return new TelemetryProxy(binder);
    }
}
