/*
 * Checks the completion rules of the future that a fresh TaskSource holds. The first setResult or
 * setException wins and later ones return false. A blocked get wakes with the value, or with an
 * ExecutionException wrapping the cause. Listeners run once each on their executor in the order
 * added, including one added after completion. The last test calls both compare-and-set helpers
 * directly on value, waiters and listeners.
 */
package future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import base.AtomicHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.junit.Test;

import tasks.TaskSource;

public class FutureTest {
    @Test
    public void resultWakesWaiterAndRunsListenersOnce() throws Exception {
        AbstractFuture task = new TaskSource().task;
        Object[] got = new Object[1];
        Thread waiter = new Thread(() -> {
            try {
                got[0] = task.get();
            } catch (Exception e) {
                got[0] = e;
            }
        });
        waiter.start();
        // Spins until the waiter thread has registered itself in task.waiters, so setResult is
        // tested with a thread actually blocked in get.
        while (task.waiters == null) {
            Thread.yield();
        }
        List<String> ran = new ArrayList<>();
        // The executor logs before running each listener, so the expected list shows both the
        // executor hop and the listener order.
        Executor executor = runnable -> {
            ran.add("on executor");
            runnable.run();
        };
        task.addListener(() -> ran.add("first"), executor);
        task.addListener(() -> ran.add("second"), executor);

        assertTrue(task.setResult("done"));
        assertFalse(task.setResult("again"));
        waiter.join(5000);
        assertEquals("done", got[0]);
        // Added after completion, this listener runs at once on the executor.
        task.addListener(() -> ran.add("late"), executor);
        assertEquals(Arrays.asList("on executor", "first", "on executor", "second", "on executor", "late"), ran);
    }

    @Test
    public void exceptionComesOutOfGet() throws Exception {
        AbstractFuture task = new TaskSource().task;
        Throwable cause = new IllegalStateException();
        assertTrue(task.setException(cause));
        // Setting a result after the exception returns false and leaves the exception in place.
        assertFalse(task.setResult(null));
        try {
            task.get();
            throw new AssertionError("not thrown");
        } catch (ExecutionException e) {
            assertSame(cause, e.getCause());
        }
    }

    @Test
    public void helpersWriteOnlyOverTheExpectedReference() {
        assertTrue(AbstractFuture.atomicHelper instanceof FieldUpdaterAtomicHelper);
        for (AtomicHelper helper : new AtomicHelper[] {AbstractFuture.atomicHelper, new SynchronizedAtomicHelper()}) {
            AbstractFuture future = new TaskSource().task;
            Waiter waiter = new Waiter();
            Listener listener = new Listener(null, null);
            // Each compare-and-set fails while its expected reference differs from the current
            // one, which starts as null, and leaves the field unchanged. The same call expecting
            // null then succeeds.
            assertFalse(helper.casValue(future, "other", "x"));
            assertFalse(helper.casWaiters(future, waiter, waiter));
            assertFalse(helper.casListeners(future, listener, listener));
            assertTrue(helper.casValue(future, null, "x"));
            assertTrue(helper.casWaiters(future, null, waiter));
            assertTrue(helper.casListeners(future, null, listener));
            assertEquals("x", future.value);
            assertSame(waiter, future.waiters);
            assertSame(listener, future.listeners);
        }
    }
}
