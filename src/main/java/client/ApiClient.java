/*
 * A type without methods that TelemetryClient implements and RemoteCall.sendParcel accepts.
 */
package client;

public interface ApiClient {
}
