// Stand-in for IronSource's internal com.ironsource.mediationsdk.testSuite.TestSuiteActivity (not
// served by the registries here), whose deferred step the program's merged runnable calls. The
// stand-in has no test suite to run, so the step does nothing.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {

    public static void c(TestSuiteActivity activity) {
    }
}
