package com.sellevan.di;

import dagger.Module;

/** The application-wide objects; the screens' view models and repositories are provided here. */
@Module
public class AppModule {
}
