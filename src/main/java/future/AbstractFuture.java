/*
 * The first setResult or setException wins a compare-and-set of value from null. complete then
 * closes the waiter stack and unparks each attached thread, closes the listener stack and runs
 * each task. get and addListener push only while the DONE markers are absent, so each waiter is
 * woken once and each listener runs once.
 */
package future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import base.AtomicHelper;

/**
 * A future completed once, by setResult or setException. Waiters and listeners are lock-free
 * stacks; once the future is done each stack is swapped for its DONE marker.
 */
public abstract class AbstractFuture {
    public static final boolean generateCancellationCauses =
            Boolean.getBoolean("future.generateCancellationCauses");

    /**
     * The updater strings must match the volatile field names and types; if building any updater
     * throws, the synchronized helper is used instead.
     */
    static final AtomicHelper atomicHelper;

    // Stands for a null result, since a null value means not done.
    private static final Object NULL = new Object();
    /**
     * Compared by identity; once a marker is installed, get and addListener stop pushing and read
     * the outcome themselves.
     */
    private static final Waiter WAITERS_DONE = new Waiter();
    private static final Listener LISTENERS_DONE = new Listener(null, null);

    static {
        AtomicHelper helper;
        try {
            helper = new FieldUpdaterAtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Listener.class, "listeners"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value"));
        } catch (RuntimeException | Error e) {
            helper = new SynchronizedAtomicHelper();
        }
        atomicHelper = helper;
    }

    /**
     * Null until completed, then the result, NULL or a Failure; only a CAS from null writes it, so
     * it never changes again.
     */
    volatile Object value;
    volatile Listener listeners;
    volatile Waiter waiters;

    /**
     * False when the future is already done.
     */
    public boolean setResult(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    private boolean complete(Object outcome) {
        // A caller that loses leaves both stacks alone, so waking and running happen only once.
        if (!atomicHelper.casValue(this, null, outcome)) {
            return false;
        }
        Waiter waiter;
        do {
            waiter = waiters;
        } while (!atomicHelper.casWaiters(this, waiter, WAITERS_DONE));
        for (; waiter != null; waiter = waiter.next) {
            Thread thread = waiter.thread;
            if (thread != null) {
                atomicHelper.putThread(waiter, null);
                LockSupport.unpark(thread);
            }
        }
        Listener stack;
        do {
            stack = listeners;
        } while (!atomicHelper.casListeners(this, stack, LISTENERS_DONE));
        // The stack holds the newest first; reversed, listeners run in the order they were added.
        Listener ordered = null;
        // Example: listeners added A, B, C sit as C, B, A; this loop relinks them as A, B, C.
        while (stack != null) {
            Listener next = stack.next;
            stack.next = ordered;
            ordered = stack;
            stack = next;
        }
        for (; ordered != null; ordered = ordered.next) {
            ordered.executor.execute(ordered.task);
        }
        return true;
    }

    /**
     * Runs task on executor once the future is done; at once when it already is.
     */
    public void addListener(Runnable task, Executor executor) {
        // If complete installs the marker between this read and the CAS, the CAS fails, the reread
        // sees LISTENERS_DONE and the task runs below, so it is never lost and never run twice.
        Listener old = listeners;
        if (old != LISTENERS_DONE) {
            Listener listener = new Listener(task, executor);
            do {
                listener.next = old;
                if (atomicHelper.casListeners(this, old, listener)) {
                    return;
                }
                old = listeners;
            } while (old != LISTENERS_DONE);
        }
        executor.execute(task);
    }

    /**
     * Parks the calling thread until the future is done.
     */
    public Object get() throws InterruptedException, ExecutionException {
        Object outcome = value;
        if (outcome == null) {
            Waiter head = waiters;
            if (head != WAITERS_DONE) {
                Waiter waiter = new Waiter();
                // The thread is set before the push, so a complete that takes the stack right
                // after still finds a thread to unpark.
                atomicHelper.putThread(waiter, Thread.currentThread());
                do {
                    atomicHelper.putNext(waiter, head);
                    if (atomicHelper.casWaiters(this, head, waiter)) {
                        // value is read again after each park, since park can return before
                        // completion.
                        while ((outcome = value) == null) {
                            LockSupport.park(this);
                            if (Thread.interrupted()) {
                                // Left in the stack without a thread, so completion skips it.
                                atomicHelper.putThread(waiter, null);
                                throw new InterruptedException();
                            }
                        }
                        return getDone(outcome);
                    }
                    head = waiters;
                } while (head != WAITERS_DONE);
            }
            // The stack was closed, and value is written before that happens, so it is non-null
            // here.
            outcome = value;
        }
        return getDone(outcome);
    }

    private static Object getDone(Object outcome) throws ExecutionException {
        // A Failure becomes an ExecutionException with the stored throwable as its cause; NULL
        // turns back into null.
        if (outcome instanceof Failure) {
            throw new ExecutionException(((Failure) outcome).throwable);
        }
        return outcome == NULL ? null : outcome;
    }
}
