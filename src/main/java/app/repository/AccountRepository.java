package app.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.api.ApiService;
import auth.UserResponse;
import io.reactivex.rxjava3.core.Observable;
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

    /** Cancels the signed-in user's subscription paid with PayPal (the settings screen's cancel dialog). */
    public Observable<UserResponse> requestPaypalSubscription() {
        return apiService.cancelSubscription();
    }

    /** Cancels the signed-in user's subscription paid with Stripe. */
    public Observable<UserResponse> requestStripeSubscription() {
        return apiService.cancelStripeSubscription();
    }
}
