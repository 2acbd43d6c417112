// Stand-in for play-services-tasks' Tasks: the tasks here are complete when they are made.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;

public final class Tasks {

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    /** The tasks here are complete already. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return forResult(Arrays.asList(tasks));
    }
}
