// Stand-in for Google datatransport's com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
// (shrunk internals): the uploader's health-metrics store, under its shrunk field name i.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public class Uploader {

    public ClientHealthMetricsStore i;
}
