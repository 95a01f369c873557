package com.sellevan.di;

import app.home.HomeFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The fragments that the main screen hosts, injected through InjectingFragmentCallbacks. */
@Module
public abstract class FragmentModule {

    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();
}
