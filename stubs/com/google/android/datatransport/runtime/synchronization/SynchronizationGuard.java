// Stand-in for Google datatransport's com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
// (its shrunk internals are what the code implements): a section of work run under the store's lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    interface CriticalSection<T> {

        T execute();
    }
}
