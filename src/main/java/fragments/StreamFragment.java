package fragments;

/** The live streams page: its titles as a paged grid. */
public class StreamFragment extends PagedGridFragment {

    @Override
    protected int listType() {
        return 1;
    }
}
