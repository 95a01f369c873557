/*
 * Callers get the injected StreamingApi and ApiService through one injected singleton; the class
 * sends no requests of its own.
 */
package repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.api.ApiService;
import app.api.StreamingApi;

/** Sign-in, account and subscription requests. */
@Singleton
public class AuthRepository {

    public final StreamingApi api;
    public final ApiService requestInterface;

    @Inject
    public AuthRepository(StreamingApi api, ApiService service) {
        this.api = api;
        this.requestInterface = service;
    }
}
