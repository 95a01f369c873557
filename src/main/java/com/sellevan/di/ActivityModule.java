package com.sellevan.di;

import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.splash.SplashActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityModule {

    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract BaseActivity contributeBaseActivity();
}
