package com.solretix.core;

/**
 * The value adapter of the registry's default family: it keeps parsed values as they are.
 */
public final class ValueAdapter extends android.support.v4.media.d_2 {

    public ValueAdapter(AdapterRegistry registry) {
        super(registry);
    }
}
