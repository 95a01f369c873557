package app.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.api.ApiService;
import ne.SettingsManager;

/** The account screen's requests. */
@Singleton
public class AccountRepository {

    public final ApiService apiService;
    /** The settings that name the account the screen asks for. */
    public final SettingsManager settingsManager;

    @Inject
    public AccountRepository(ApiService service, SettingsManager settingsManager) {
        this.apiService = service;
        this.settingsManager = settingsManager;
    }
}
