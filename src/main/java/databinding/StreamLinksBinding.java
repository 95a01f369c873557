/*
 * Gives the saved-streams screen fixed references to its list and empty view; inflate builds
 * fragment_stream_links and passes it to bind, which looks both up once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for fragment_stream_links: the list of saved streams and the view shown while it is empty. */
public class StreamLinksBinding extends ViewDataBinding {

    public final ListView recyclerView;
    public final View emptyView;

    private StreamLinksBinding(View root) {
        super(root);
        // recyclerView is a ListView found by list_view, so it takes a ListAdapter rather than a
        // RecyclerView adapter.
        recyclerView = root.findViewById(R.id.list_view);
        emptyView = root.findViewById(R.id.empty_view);
    }

    public static StreamLinksBinding bind(View root) {
        return new StreamLinksBinding(root);
    }

    public static StreamLinksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the layout's own top view; parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_stream_links, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
