/*
 * Builds the Dagger component at startup and injects the application itself, so androidInjector is
 * filled before any activity exists. Every activity created after that is handed to the injector,
 * which injects it only if ActivityModule binds a factory for its class and otherwise skips it. On
 * fragment-hosting activities, InjectingFragmentCallbacks is also registered, so fragments get
 * their turn as they are created. androidInjector() returns the same dispatcher to Dagger's
 * Android helpers.
 */
package com.sellevan;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sellevan.di.DaggerAppComponent;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import injection.InjectingFragmentCallbacks;

/** Sets up injection: each activity is injected as it is created, each Injectable fragment through InjectingFragmentCallbacks. */
public class StreamingApp extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Has to come before the callbacks are registered, because onActivityCreated reads
        // androidInjector, which stays null until this inject call sets it.
        DaggerAppComponent.builder().application(this).build().inject(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                androidInjector.maybeInject(activity);
                // The true flag makes the callbacks recursive, so fragments inside child fragment
                // managers are reached too. A recreated activity has a new fragment manager and
                // gets its own registration.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(new InjectingFragmentCallbacks(), true);
                }
            }

            // Only creation matters for injection, so the other lifecycle events do nothing.
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
