package fragments;

/** The favourites page: its titles as a paged grid. */
public class FavoritesFragment extends PagedGridFragment {

    @Override
    protected int listType() {
        return 3;
    }
}
