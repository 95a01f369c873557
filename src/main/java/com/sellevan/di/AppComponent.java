/*
 * The root component combines Android injection support, the app-wide providers and the activity
 * injectors. Its builder takes just the Application, so providers can ask for it.
 */
package com.sellevan.di;

import android.app.Application;

import com.sellevan.StreamingApp;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class, ActivityModule.class})
public interface AppComponent {

    void inject(StreamingApp app);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
