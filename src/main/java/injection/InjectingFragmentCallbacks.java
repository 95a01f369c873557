/*
 * Injects dependencies into fragments as they are created. Registered as fragment lifecycle
 * callbacks, onFragmentCreated acts only on fragments that implement Injectable. For each one it
 * finds the nearest HasAndroidInjector and calls inject on that provider's androidInjector with
 * the fragment. Fragments not marked Injectable pass through untouched.
 */
package injection;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sellevan.di.Injectable;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import dagger.internal.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class InjectingFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

	@Override
	public final void onFragmentCreated(@NotNull FragmentManager fragmentManager, @NotNull Fragment fragment, Bundle savedInstanceState) {

		if (fragment instanceof Injectable) {
			if (fragment == null) {
				throw new NullPointerException("fragment");
			}
			HasAndroidInjector hasAndroidInjector = findHasAndroidInjectorForFragment(fragment);

			// Level 3 is Log.DEBUG, so which provider supplied the injector is logged only when
			// debug logging is enabled for this tag.
			if (Log.isLoggable("dagger.android.support", 3)) {
				Log.d("dagger.android.support", String.format("An injector for %s was found in %s", new Object[]{fragment.getClass().getCanonicalName(), hasAndroidInjector.getClass().getCanonicalName()}));
			}

			AndroidInjector<Object> androidInjector = hasAndroidInjector.androidInjector();
			// A null injector fails here with a message naming the provider class, instead of a
			// bare NullPointerException on the inject call.
			Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", hasAndroidInjector.getClass());
			androidInjector.inject(fragment);
		}
	}

	/**
	 * Search order: parent fragments from nearest outward, then the activity, then its
	 * application; the first HasAndroidInjector found wins.
	 */
	private static HasAndroidInjector findHasAndroidInjectorForFragment(Fragment fragment) {
		Fragment parentFragment = fragment;

		// Each pass steps one level up, for example child, then parent, then grandparent, and the
		// loop ends at the top-level fragment, whose parent is null.
		while((parentFragment = parentFragment.getParentFragment()) != null) {
			if (parentFragment instanceof HasAndroidInjector) {
				return (HasAndroidInjector)parentFragment;
			}
		}
		Activity activity = fragment.getActivity();

		if (activity instanceof HasAndroidInjector) {
			return (HasAndroidInjector)activity;
		} else if (activity.getApplication() instanceof HasAndroidInjector) {
			return (HasAndroidInjector)activity.getApplication();
		} else {
			// This is reached when no parent fragment, the activity or the application provides an
			// injector, so an Injectable fragment cannot be created without one.
			throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
		}
	}
}
