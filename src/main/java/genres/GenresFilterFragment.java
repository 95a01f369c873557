package genres;

/**
 * The animes by genre: the picked genre's animes, paged; the filter button opens the genre picker.
 */
public class GenresFilterFragment extends GenresPageFragment {

    /** The position of the genre picked last in this screen's picker. */
    public static int currentIndex;

    @Override
    protected int listType() {
        return 2;
    }

    @Override
    protected int observerKind() {
        return 9;
    }
}
