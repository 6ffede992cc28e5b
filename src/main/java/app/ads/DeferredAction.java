/*
 * Each execute call runs the wrapped Runnable again on the calling thread; nothing stops repeats.
 */
package app.ads;

/**
 * An action held until something calls execute().
 */
public final class DeferredAction {
    private final Runnable action;

    public DeferredAction(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }
}
