package mapper;

import com.solretix.core.AdapterRegistry;

/**
 * The top-level adapter of com.solretix.core.AdapterRegistry's second family (mode 1): it serves
 * the JSON node types and keeps parsed nodes as they are.
 */
public final class ObjectAdapter<T> extends android.support.v4.media.d_2 {

    public ObjectAdapter(AdapterRegistry registry) {
        super(registry);
    }
}
