/*
 * Its task is an anonymous AbstractFuture, completed through setResult or setException.
 */
package tasks;

import future.AbstractFuture;

/**
 * The writing side of a task: task completes when its result is set.
 */
public final class TaskSource {
    public final AbstractFuture task = new AbstractFuture() {
    };
}
