package mapper;

import com.solretix.core.DateAdapter;

/**
 * The Date adapter of com.solretix.core.AdapterRegistry's second family (mode 1). Dates convert
 * the same way in both families, so it is the one date adapter.
 */
public final class DateType {

    public static final DateAdapter INSTANCE = DateAdapter.INSTANCE;

    private DateType() {
    }
}
