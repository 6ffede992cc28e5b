// Stand-in for androidx.appcompat's Toolbar: its menu providers and menu callback.
package androidx.appcompat.widget;

import app.ads.ProviderHolder;

import java.util.concurrent.CopyOnWriteArrayList;

import menuwidget.MenuSelectionCallback;

/**
 * Not a View here, unlike androidx's Toolbar, a ViewGroup.
 */
public class Toolbar {
    public final MenuHost K = new MenuHost();
    public MenuSelectionCallback M;

    public static final class MenuHost {
        public final CopyOnWriteArrayList<ProviderHolder> menuProviders = new CopyOnWriteArrayList<>();
    }
}
