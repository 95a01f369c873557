package genres;

/**
 * The series by genre: the picked genre's series, paged.
 */
public class GenresListFragment extends GenresPageFragment {

    /** The position of the genre picked last in this screen's picker. */
    public static int currentIndex;

    @Override
    protected int listType() {
        return 1;
    }

    @Override
    protected int observerKind() {
        return 10;
    }
}
