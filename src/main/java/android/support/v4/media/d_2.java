package android.support.v4.media;

/**
 * An adapter of com.solretix.core.AdapterRegistry's table, for the type it is registered under; it
 * belongs to the registry that built it.
 */
public class d_2 {

    /** The registry whose table holds this adapter; null for the shared singletons. */
    public final Object registry;

    public d_2(Object registry) {
        this.registry = registry;
    }
}
