package app.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.api.ApiService;

/** The account screen's requests. */
@Singleton
public class AccountRepository {

    public final ApiService apiService;

    @Inject
    public AccountRepository(ApiService service) {
        this.apiService = service;
    }
}
