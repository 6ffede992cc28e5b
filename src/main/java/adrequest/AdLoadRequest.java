/*
 * Every request starts with its own empty Bundle; LoadTask passes that Bundle on, or null when the
 * request itself is null.
 */
package adrequest;

import android.os.Bundle;

/**
 * An ad request; request holds its extras.
 */
public final class AdLoadRequest {
    public final Bundle request = new Bundle();
}
