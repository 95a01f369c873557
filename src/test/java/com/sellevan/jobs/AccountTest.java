package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendServer;
import managers.SessionManager;

/** Job 4: signing in from the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        port = TestApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop(port);
    }

    private static LoginActivity signIn(String password) {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        main.binding.navLogin.performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        login.binding.email.setText("free@example.com");
        login.binding.password.setText(password);
        login.binding.loginButton.performClick();
        return login;
    }

    private static String token() {
        return new SessionManager(RuntimeEnvironment.getApplication()).getSession().getAccessToken();
    }

    @Test
    public void theRightPasswordSignsIn() {
        LoginActivity login = signIn("secret123");
        String done = login.getString(R.string.xh_login_done, "free@example.com");
        assertTrue(TestApp.waitFor(() -> done.equals(login.binding.message.getText().toString())));
        assertNotNull(token());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity login = signIn("wrong-password");
        String failed = login.getString(R.string.xh_login_failed, "free@example.com");
        assertTrue(TestApp.waitFor(() -> failed.equals(login.binding.message.getText().toString())));
        assertNull(token());
    }
}
