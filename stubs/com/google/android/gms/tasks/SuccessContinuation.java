// Stand-in for Play services tasks' com.google.android.gms.tasks.SuccessContinuation: the task started after a
// successful one.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {

    Task<TContinuationResult> then(TResult result) throws Exception;
}
