/*
 * One node of the listener stack; complete relinks next to reverse the order before any task runs.
 */
package future;

import java.util.concurrent.Executor;

/**
 * A listener to run on its executor once the future is done, in a stack of listeners.
 */
public final class Listener {
    final Runnable task;
    final Executor executor;
    Listener next;

    Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
