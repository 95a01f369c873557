package rxfunctions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/** Functions the stream operators are built with (RxJava 3's Functions). */
public final class FunctionHelpers {

    private FunctionHelpers() {
    }

    /** Turns a list into a sorted copy of it, ordered by the comparator (Functions.ListSorter). */
    public static final class SortKeyFunction<T> implements Function<List<T>, List<T>> {

        public final Comparator<? super T> comparator;

        public SortKeyFunction(Comparator<? super T> comparator) {
            this.comparator = comparator;
        }

        @Override
        public List<T> apply(List<T> list) {
            List<T> sorted = new ArrayList<>(list);
            Collections.sort(sorted, comparator);
            return sorted;
        }
    }
}
