/*
 * Writes an int version and then a string event, the order a reader must follow. describeContents
 * is 0 because no file descriptors are written.
 */
package telemetry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One telemetry record sent to the telemetry service.
 */
public final class TelemetryData implements Parcelable {
    public final int version;
    public final String event;

    public TelemetryData(int version, String event) {
        this.version = version;
        this.event = event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeString(event);
    }
}
