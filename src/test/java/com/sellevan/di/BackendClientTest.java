/*
 * Builds the API client the way AppModule wires it: OkHttp client with the SessionManager, then
 * StreamingApi, then ApiService. The client is called against BackendServer. Each test starts from
 * TestApp.launch so the launcher's settings load has run first. Once a login's token is saved in
 * the session, favourites and comments written through ApiService can be read back. A call with no
 * token or a wrong password fails with HTTP 401.
 */
package com.sellevan.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.sellevan.TestApp;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiService;
import app.api.StreamingApi;
import app.comments.CommentItem;
import backend.BackendServer;
import managers.SessionManager;
import retrofit2.HttpException;

/** The API client as AppModule joins it (interceptors, session token, Retrofit) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class BackendClientTest {

    private static int port;

    private SessionManager session;
    private StreamingApi api;
    private ApiService service;

    @BeforeClass
    public static void startBackend() throws Exception {
        port = TestApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop(port);
    }

    @Before
    public void setUp() {
        // Run before the client is built so the launcher has loaded its settings; the returned
        // intent is not needed here.
        TestApp.launch();
        Application app = RuntimeEnvironment.getApplication();
        session = new SessionManager(app);
        AppModule module = new AppModule();
        // The OkHttp client gets this same session, so a token saved into it later is sent on
        // later requests.
        api = module.provideStreamingApi(module.provideOkHttpClient(session));
        service = module.provideApiService(api);
    }

    @Test
    public void postedFavouriteAndCommentAreThereWhenReadBack() {
        // The login token is saved before any ApiService call; without it the favourite check
        // fails with 401, as requestsWithoutASignedInUserAreRefused shows.
        session.saveToken(api.login("free@example.com", "secret123").to(TestApp::await).getAccessToken());

        assertEquals(0, service.checkMovieFavorite("2").to(TestApp::await).getStatus());
        service.addFavorite("2").to(TestApp::await);
        assertEquals(1, service.checkMovieFavorite("2").to(TestApp::await).getStatus());

        service.addMovieComment("Worth a second look", "2").to(TestApp::await);
        boolean found = false;
        // Every comment is scanned, since the list may hold others besides this one; "local" is
        // the API token the launcher loaded.
        for (CommentItem comment : service.getMovieComments(2, "local").to(TestApp::await).getComments()) {
            found |= "Worth a second look".equals(comment.getMessage());
        }
        assertTrue(found);
    }

    @Test
    public void requestsWithoutASignedInUserAreRefused() {
        assertHttpError(401, () -> service.checkMovieFavorite("2").to(TestApp::await));
    }

    @Test
    public void aWrongPasswordIsRefused() {
        assertHttpError(401, () -> api.login("free@example.com", "wrong").to(TestApp::await));
    }

    /**
     * Passes only if the call throws retrofit's HttpException with that status code. TestApp.await
     * rethrows a RuntimeException as it is, so the HttpException reaches this catch unwrapped. A
     * call that succeeds reaches fail, whose AssertionError is not caught, and any other exception
     * propagates.
     */
    private static void assertHttpError(int code, Runnable call) {
        try {
            call.run();
            fail("expected HTTP " + code);
        } catch (HttpException e) {
            assertEquals(code, e.code());
        }
    }
}
