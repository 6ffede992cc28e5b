/*
 * Writes fields into a JSON object that the caller has begun and will end itself.
 */
package adutil;

import android.util.JsonWriter;

import java.io.IOException;

public interface ParamsWriter {
    void writeParams(JsonWriter jsonWriter) throws IOException;
}
