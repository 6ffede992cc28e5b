/*
 * Sends a parcel through a client, reporting to the given TaskSource.
 */
package remote;

import client.ApiClient;

import tasks.TaskSource;

public interface RemoteCall {
    void sendParcel(ApiClient client, TaskSource source);
}
