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

    /** The signed-in user's ad and plan state: the subscription flag login keeps in the default preferences. */
    @Provides
    AdSettings provideAdSettings(SharedPreferences preferences) {
        return new AdSettings(android.support.v4.media.c_2.c(preferences));
    }

    @Provides
    @Singleton
    ApiService provideApiService(StreamingApi api) {
        return new ApiService(api);
    }
}
