/*
 * Checks the headers that HeaderInterceptor and TokenInterceptor add when chained on a real
 * OkHttpClient, each request going to a MockWebServer that records it. setUp gives every test a
 * new server, a SessionManager on the Robolectric application and the app token in AppConfig, so
 * only a saved user token differs between the first two tests. send queues one empty JSON reply
 * per request, so each test can send exactly one request.
 */
package com.sellevan.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.HeaderInterceptor;
import app.api.TokenInterceptor;
import app.util.AppConfig;
import managers.SessionManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Where TokenInterceptor and HeaderInterceptor put the tokens, in the order AppModule adds them. */
@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {

    private MockWebServer server;
    /**
     * Built on the Robolectric application so saveToken stores the token where TokenInterceptor,
     * given the same session, reads it.
     */
    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        session = new SessionManager(app);
        // The app token is set in the static AppConfig before each test, and the interceptors are
        // expected to read it there.
        AppConfig.apiToken = "app-token";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest send(OkHttpClient client) throws Exception {
        // The reply is queued before the call, because MockWebServer answers each request with the
        // next queued response.
        server.enqueue(new MockResponse().setBody("{}"));
        client.newCall(new Request.Builder().url(server.url("/movies")).build()).execute().close();
        // takeRequest returns the request as the server received it, after every interceptor has
        // run.
        return server.takeRequest();
    }

    @Test
    public void signedOutRequestsCarryTheAppTokenOnly() throws Exception {
        RecordedRequest request = send(new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(0)).addInterceptor(new TokenInterceptor(session)).build());
        assertEquals("Bearer app-token", request.getHeader("Authorization"));
        assertEquals("application/json", request.getHeader("Accept"));
        assertEquals("com.sellevan", request.getHeader("packagename"));
        // With no user token there is no separate "token" header; the app token sits in
        // Authorization instead.
        assertNull(request.getHeader("token"));
    }

    @Test
    public void aSignedInUserTokenGoesInAuthorizationAndTheAppTokenInItsOwnHeader() throws Exception {
        session.saveToken("user-token");
        RecordedRequest request = send(new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(0)).addInterceptor(new TokenInterceptor(session)).build());
        // Once a user token is saved it takes Authorization, and the app token moves to the
        // "token" header.
        assertEquals("Bearer user-token", request.getHeader("Authorization"));
        assertEquals("app-token", request.getHeader("token"));
    }

    @Test
    public void otherHeaderTypesOnlyAskForJson() throws Exception {
        // Type 1 with no TokenInterceptor: only Accept is set, so no app token is added at all.
        RecordedRequest request = send(new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(1)).build());
        assertEquals("application/json", request.getHeader("Accept"));
        assertNull(request.getHeader("Authorization"));
    }
}
