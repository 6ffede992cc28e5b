/*
 * Implements the AtomicHelper operations with plain field access, making each compare-and-swap
 * atomic by locking the target future's monitor. The cas methods compare by reference and assign
 * only on a match. They exclude other code only if that code also synchronizes on the same future.
 * The put methods write Waiter fields without any lock.
 */
package future;

import base.AtomicHelper;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override
    public final void putNext(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casListeners(AbstractFuture abstractFuture, Listener listener, Listener listener2) {
        synchronized (abstractFuture) {
            if (abstractFuture.listeners != listener) {
                return false;
            }
            abstractFuture.listeners = listener2;
            return true;
        }
    }

    @Override
    public final boolean casValue(AbstractFuture abstractFuture, Object obj, Object obj2) {
        synchronized (abstractFuture) {
            if (abstractFuture.value != obj) {
                return false;
            }
            abstractFuture.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(AbstractFuture abstractFuture, Waiter waiter, Waiter waiter2) {
        synchronized (abstractFuture) {
            if (abstractFuture.waiters != waiter) {
                return false;
            }
            abstractFuture.waiters = waiter2;
            return true;
        }
    }
}
