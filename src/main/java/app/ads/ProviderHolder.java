/*
 * The provider is fixed at construction; callers read it through the public final field.
 */
package app.ads;

/**
 * A menu provider added to a toolbar.
 */
public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }

    public interface Provider {
        /**
         * True when the provider handled the selected item.
         */
        boolean handleSelection();
    }
}
