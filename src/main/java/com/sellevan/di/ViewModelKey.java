/*
 * Marks the key under which a @IntoMap binding is stored, producing the class-to-ViewModel map
 * that the factory is given.
 */
package com.sellevan.di;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

/** The view model class a ViewModelModule binding makes. */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@MapKey
public @interface ViewModelKey {
    /**
     * A class may key only one binding, because Dagger rejects duplicate map keys.
     */
    Class<? extends ViewModel> value();
}
