package comparators;

import java.io.File;
import java.util.Comparator;

/** Orders files oldest first, by the time each was last modified. */
public class FileComparator<T extends File> implements Comparator<T> {

    @Override
    public int compare(T first, T second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
