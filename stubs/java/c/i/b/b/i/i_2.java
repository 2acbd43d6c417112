// Stand-in for play-services-tasks' Task (obfuscated c.i.b.b.i.i): every task here is complete when it
// is made, so continuations and listeners run at once on the caller's thread.
package c.i.b.b.i;

import java.util.concurrent.Executor;

public class i_2<T> {

    public final T result;
    /** Null when the task succeeded. */
    public final Exception exception;

    public i_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** This is isSuccessful. */
    public boolean p() {
        return exception == null;
    }

    /** This is continueWithTask; the executor is not needed, since the task is already complete. */
    public <R> i_2<R> j(Executor executor, Continuation<T, i_2<R>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return new i_2<>(null, e);
        }
    }

    /** This is onSuccessTask; a failure passes through without running the continuation. */
    public <R> i_2<R> q(SuccessContinuation<? super T, R> continuation) {
        if (!p()) {
            return new i_2<>(null, exception);
        }
        try {
            return continuation.then(result);
        } catch (Exception e) {
            return new i_2<>(null, e);
        }
    }

    /** This is addOnCompleteListener. */
    public i_2<T> b(d_2<T> listener) {
        listener.a(this);
        return this;
    }

    /** Continuation: the next task, made from the finished one. */
    public interface Continuation<T, R> {
        R then(i_2<T> task) throws Exception;
    }

    /** SuccessContinuation: the next task, made from a successful result. */
    public interface SuccessContinuation<T, R> {
        i_2<R> then(T result) throws Exception;
    }
}
