/*
 * The cas methods return true only when the field still held expect and now holds update; putNext
 * and putThread are plain stores. AbstractFuture picks one implementation once, in its static
 * block.
 */
package base;

import future.AbstractFuture;
import future.Listener;
import future.Waiter;

/**
 * The atomic writes AbstractFuture makes on its own fields and on its waiters.
 */
public abstract class AtomicHelper {
    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);

    public abstract boolean casListeners(AbstractFuture future, Listener expect, Listener update);

    public abstract boolean casValue(AbstractFuture future, Object expect, Object update);

    public abstract boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update);
}
