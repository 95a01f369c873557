package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A page that shows one paged list of titles as a grid; the list's observer hands each new page
 * list to host.adapter.
 */
public abstract class PagedGridFragment extends Fragment {

    public PagedGridHost host;

    /** The kind of list this page shows, as its grid adapter names it. */
    protected abstract int listType();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        host = new PagedGridHost(requireContext(), listType());
        return host.recyclerView;
    }
}
