package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One table of the program's local store (my list, favourites, history, downloaded media), kept
 * in memory for the process: rows are keyed by their item's getId(), so inserting an item again
 * replaces it.
 */
public final class LocalDao {

    private final Map<Integer, Object> rows = new LinkedHashMap<>();

    public synchronized void insert(Object item) {
        rows.put(idOf(item), item);
    }

    public synchronized void delete(Object item) {
        rows.remove(idOf(item));
    }

    public synchronized void deleteAll() {
        rows.clear();
    }

    public synchronized boolean hasItem(int id) {
        return rows.containsKey(id);
    }

    public boolean contains(int id) {
        return hasItem(id);
    }

    public boolean hasSerie(int id) {
        return hasItem(id);
    }

    public boolean isInWatchlist(int id) {
        return hasItem(id);
    }

    /** Every row, in insertion order, as LiveData (a snapshot). */
    public synchronized LiveData<java.util.List<Object>> getAll() {
        return new MutableLiveData<>(new java.util.ArrayList<>(rows.values()));
    }

    /** The row of that id (null when there is none), as LiveData. */
    public synchronized LiveData<Object> find(int id) {
        return new MutableLiveData<>(rows.get(id));
    }

    /** The saved stream of that id (null when there is none), as LiveData. */
    public LiveData<Object> getStreamingLive(int id) {
        return find(id);
    }

    /** The item's id, from its getId() (a number or a numeric string). */
    static int idOf(Object item) {
        try {
            Method getId = item.getClass().getMethod("getId");
            return Integer.parseInt(String.valueOf(getId.invoke(item)));
        } catch (ReflectiveOperationException | NumberFormatException e) {
            throw new IllegalArgumentException("no numeric id on " + item, e);
        }
    }
}
