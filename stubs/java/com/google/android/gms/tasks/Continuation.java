// Stand-in for play-services-tasks' Continuation: the next task, made from the finished one.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {

    R then(Task<T> task) throws Exception;
}
