package com.sellevan.di;

import app.api.ApiProvider;
import app.api.ApiService;
import app.api.HeaderInterceptor;
import app.api.StreamingApi;
import app.api.TokenInterceptor;
import android.app.Application;
import android.content.SharedPreferences;

import managers.AdSettings;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import managers.SessionManager;
import okhttp3.OkHttpClient;

/** The application-wide objects; the screens' view models and repositories are provided here. */
@Module(includes = ViewModelModule.class)
public class AppModule {

    /** The app headers on every request, and the signed-in user's token once there is one. */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(SessionManager session) {
        return new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(0))
                .addInterceptor(new TokenInterceptor(session))
                .build();
    }

    /** Retrofit with Gson and RxJava 3 over that client, at ApiProvider.baseUrl() (the stub backend on this machine). */
    @Provides
    @Singleton
    StreamingApi provideStreamingApi(OkHttpClient client) {
        return ApiProvider.create(client);
    }

    /** The app's default preferences, where the settings screens keep their choices. */
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Application application) {
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(application);
    }

    /**
     * The signed-in user's ad and plan state, from what sign-in keeps: the subscription flag and the user in the
     * default preferences, the access token in the session. Signed out, it has no user and no token.
     */
    @Provides
    AdSettings provideAdSettings(SharedPreferences preferences, SessionManager session) {
        com.google.gson.JsonObject state = new com.google.gson.JsonObject();
        state.addProperty("premium", android.support.v4.media.c_2.c(preferences));
        String token = session.getSession().token;
        state.addProperty("access_token", token);
        if (token != null && preferences.contains("user_id")) {
            com.google.gson.JsonObject user = new com.google.gson.JsonObject();
            user.addProperty("id", Integer.valueOf(preferences.getString("user_id", null)));
            user.addProperty("name", preferences.getString("name", null));
            user.addProperty("email", preferences.getString("email", null));
            user.addProperty("access_token", token);
            state.add("user", user);
        }
        return new com.google.gson.Gson().fromJson(state, AdSettings.class);
    }

    @Provides
    @Singleton
    ApiService provideApiService(StreamingApi api) {
        return new ApiService(api);
    }
}
