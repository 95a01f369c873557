package com.sellevan.di;

import dagger.Module;

/** The fragments that the main screen hosts, injected through InjectingFragmentCallbacks. */
@Module
public abstract class FragmentModule {
}
