// Stand-in for Play services tasks' com.google.android.gms.tasks.Continuation: the work run after a task completes.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {

    TContinuationResult then(Task<TResult> task) throws Exception;
}
