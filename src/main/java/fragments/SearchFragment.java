package fragments;

/** The search results page: its titles as a paged grid. */
public class SearchFragment extends PagedGridFragment {

    @Override
    protected int listType() {
        return 2;
    }
}
