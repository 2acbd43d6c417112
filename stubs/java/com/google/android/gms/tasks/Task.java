// Stand-in for play-services-tasks' Task: every task here is complete when it is made, so
// continuations and listeners run at once on the caller's thread.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<T> {

    /**
     * Read directly; the library's getResult() throws a RuntimeExecutionException instead when the
     * task failed.
     */
    public final T result;
    /** Null when the task succeeded. */
    public final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The executor is not needed, since the task is already complete. */
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }

    /** A failure passes through without running the continuation. */
    public <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation) {
        if (!isSuccessful()) {
            return new Task<>(null, exception);
        }
        try {
            return continuation.then(result);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
