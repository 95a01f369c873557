package app.collections;

import java.util.Arrays;

/** Array helpers. */
public final class ItemArrays {

    private ItemArrays() {
    }

    /** A new array: the items in their order, then item. */
    public static <T> T[] append(T[] items, T item) {
        T[] result = Arrays.copyOf(items, items.length + 1);
        result[items.length] = item;
        return result;
    }
}
