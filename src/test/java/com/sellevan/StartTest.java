/*
 * Starts BackendServer once for the class and runs the launcher through TestApp.launch. It checks
 * that the launcher opens BaseActivity after loading the API token, then builds that main screen
 * from the launcher's intent. The static port lets the class teardown stop the same server.
 */
package com.sellevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.sellevan.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppConfig;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Set by startBackend before any test and read by stopBackend; it is static because JUnit's
     * class hooks are static.
     */
    private static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        port = TestApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop(port);
    }

    @Test
    public void launcherLoadsTheSettingsAndOpensTheMainScreen() {
        Intent next = TestApp.launch();
        // launch returns null if nothing started within TestApp.waitFor's limit, so a launcher
        // that never moves on fails here with a NullPointerException.
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("local", AppConfig.apiToken);

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.fragment_container));
        assertNotNull(main.androidInjector());
    }
}
