package future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import base.AtomicHelper;

/**
 * AtomicHelper backed by reflective field updaters on Waiter and AbstractFuture.
 */
public final class FieldUpdaterAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    /**
     * Parameters come in the order thread, next, waiters, listeners, value, which differs from the
     * field order. Swapping two arguments would make updates hit the wrong field.
     */
    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    /**
     * lazySet is an ordered store, but other threads may see it later than they would see a
     * volatile write.
     */
    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    /**
     * Compares by reference (==) and retries only while the field still holds the expected
     * listener. It returns false, with no write, once it sees a different reference.
     */
    @Override
    public final boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
        do {
            if (this.listenersUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (this.listenersUpdater.get(future) == expect);
        return false;
    }

    /**
     * Same retry rule as casListeners, applied to the value field.
     */
    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        do {
            if (this.valueUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (this.valueUpdater.get(future) == expect);
        return false;
    }

    /**
     * Same retry rule as casListeners, applied to the waiters field.
     */
    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        do {
            if (this.waitersUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (this.waitersUpdater.get(future) == expect);
        return false;
    }
}
