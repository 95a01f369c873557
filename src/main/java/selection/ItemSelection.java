package selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The keys a list's selection holds: those selected, and those provisionally selected while a drag
 * is under way. Iterating goes over the selected keys.
 */
public class ItemSelection<K> implements Iterable<K> {

    public final Set<K> selectedKeys = new LinkedHashSet<>();
    public final Set<K> provisionalKeys = new LinkedHashSet<>();

    @Override
    public Iterator<K> iterator() {
        return selectedKeys.iterator();
    }
}
