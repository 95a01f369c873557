package android.support.v4.media;

/**
 * An adapter of com.solretix.core.AdapterRegistry's table: it belongs to the registry that built
 * it and turns a parsed JSON value into the type it is registered for. This base keeps the value
 * as it was parsed, which is what the registry's top-level adapters do with JSON containers.
 */
public class d_2 {

    /** The registry whose table holds this adapter; null for the shared singletons. */
    public final Object registry;

    public d_2(Object registry) {
        this.registry = registry;
    }

    public Object convert(Object value) {
        return value;
    }
}
