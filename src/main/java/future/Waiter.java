/*
 * The fields are volatile so the completing thread sees a waiter's thread and link.
 */
package future;

/**
 * A thread parked in get(), in a stack of waiters.
 */
public final class Waiter {
    volatile Thread thread;
    volatile Waiter next;
}
