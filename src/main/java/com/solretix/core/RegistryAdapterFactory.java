/*
 * Generic adapter that only forwards its registry to the superclass constructor.
 */
package com.solretix.core;

public final class RegistryAdapterFactory<T> extends android.support.v4.media.d_2 {

    public RegistryAdapterFactory(AdapterRegistry registry) {
		super(registry);
	}
}
