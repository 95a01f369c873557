package fragments;

/** The series page: its titles as a paged grid. */
public class ShowFragment extends PagedGridFragment {

    @Override
    protected int listType() {
        return 0;
    }
}
