/*
 * Implements AtomicHelper's writes and compare-and-swaps on AbstractFuture and Waiter fields
 * through five AtomicReferenceFieldUpdater instances supplied by the caller. The put methods use
 * lazySet, an ordered store that other threads may see late. Each cas method wraps compareAndSet
 * in a retry loop.
 */
package future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import base.AtomicHelper;

public final class FieldUpdaterAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    /**
     * Parameter order (thread, next, waiters, listeners, value) differs from the order the fields
     * are declared in, so callers must pass the updaters in this parameter order.
     */
    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void putNext(Waiter waiter, Waiter waiter2) {
        // lazySet is an ordered store weaker than a volatile write, so another thread may not see
        // the new next link right away.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casListeners(AbstractFuture abstractFuture, Listener listener, Listener listener2) {
        // Retries while the field still holds the expected listener, comparing by identity, and
        // returns false only after a read shows a different reference.
        do {
            if (this.listenersUpdater.compareAndSet(abstractFuture, listener, listener2)) {
                return true;
            }
        } while (this.listenersUpdater.get(abstractFuture) == listener);
        return false;
    }

    @Override
    public final boolean casValue(AbstractFuture abstractFuture, Object obj, Object obj2) {
        do {
            if (this.valueUpdater.compareAndSet(abstractFuture, obj, obj2)) {
                return true;
            }
        } while (this.valueUpdater.get(abstractFuture) == obj);
        return false;
    }

    @Override
    public final boolean casWaiters(AbstractFuture abstractFuture, Waiter waiter, Waiter waiter2) {
        do {
            if (this.waitersUpdater.compareAndSet(abstractFuture, waiter, waiter2)) {
                return true;
            }
        } while (this.waitersUpdater.get(abstractFuture) == waiter);
        return false;
    }
}
