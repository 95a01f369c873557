package com.sellevan.di;

/** Marks a fragment that InjectingFragmentCallbacks injects when it is created. */
public interface Injectable {
}
