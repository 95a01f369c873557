package genres;

/**
 * The movies by genre: the picked genre's movies, paged.
 */
public class GenresFragment extends GenresPageFragment {

    /** The position of the genre picked last in this screen's picker. */
    public static int currentIndex;

    @Override
    protected int listType() {
        return 0;
    }

    @Override
    protected int observerKind() {
        return 8;
    }
}
