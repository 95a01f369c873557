// Stand-in for Google datatransport's
// com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore (shrunk internals): the
// client's upload counters; a() clears them.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {

    void a();
}
