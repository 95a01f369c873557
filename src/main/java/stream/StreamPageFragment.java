package stream;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * One page of streams: a grid of titles that grows page by page. The paged list it observes goes to
 * content's adapter.
 */
public class StreamPageFragment extends Fragment {

    public StreamContent content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = new StreamContent(requireContext());
        return content.list;
    }
}
