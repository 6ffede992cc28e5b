/*
 * One shared instance, reached as ClientSettings.shared.flags; a flag's value is whatever r() on
 * the given b8 returns.
 */
package adclient;

import com.google.android.gms.internal.ads.b8;

/**
 * The ad client's settings; flags answers each flag's value.
 */
public final class ClientSettings {
    public static final ClientSettings shared = new ClientSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(b8 flag) {
            return flag.r();
        }
    }
}
