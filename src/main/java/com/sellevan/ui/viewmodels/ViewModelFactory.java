/*
 * Looks up the requested view model class in the injected map of providers and asks that provider
 * for an instance. A class missing from the map fails with IllegalArgumentException instead of
 * yielding a view model.
 */
package com.sellevan.ui.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/** Makes the screens' view models from the injection graph (ViewModelModule maps each class to its provider). */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup is by exact class, so a subclass of a mapped view model finds no provider.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown view model " + modelClass);
        }
        // Provider.get runs on every create, so whether each call gets a new instance or a shared
        // one depends on how that provider is bound.
        return (T) creator.get();
    }
}
