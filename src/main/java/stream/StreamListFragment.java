package stream;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The streams listed as a grid of titles, page by page. The paged list it observes goes to
 * content's adapter.
 */
public class StreamListFragment extends Fragment {

    public StreamContent content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = new StreamContent(requireContext());
        return content.list;
    }
}
