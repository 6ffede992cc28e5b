package future;

import base.AtomicHelper;

/**
 * Emulates compare-and-set by locking the future itself. The checks hold only if every write to
 * these fields goes through the same monitor.
 */
public final class SynchronizedAtomicHelper extends AtomicHelper {
    /**
     * Plain write with no lock, unlike the cas methods below.
     */
    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    /**
     * Compares by reference, like compareAndSet, and writes only on a match.
     */
    @Override
    public final boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }
}
