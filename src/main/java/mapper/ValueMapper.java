package mapper;

import com.solretix.core.AdapterRegistry;

/**
 * The value adapter of com.solretix.core.AdapterRegistry's second family (mode 1): it keeps parsed
 * values as they are.
 */
public final class ValueMapper extends android.support.v4.media.d_2 {

    public ValueMapper(AdapterRegistry registry) {
        super(registry);
    }
}
