/*
 * Looks up the list and empty view of fragment_my_list once, so callers reach them as fields;
 * inflate builds a new view, while bind wraps one that already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for fragment_my_list: the list of saved titles and the view shown while it is empty. */
public class FragmentMyListBinding extends ViewDataBinding {

    public final ListView listView;
    public final View emptyView;

    private FragmentMyListBinding(View root) {
        super(root);
        // findViewById returns null when the id is absent, so these fields are null for a root
        // from another layout.
        listView = root.findViewById(R.id.list_view);
        emptyView = root.findViewById(R.id.empty_view);
    }

    public static FragmentMyListBinding bind(View root) {
        return new FragmentMyListBinding(root);
    }

    public static FragmentMyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand only on request, so the root is attached at most
        // once while still taking the parent's layout params.
        View root = inflater.inflate(R.layout.fragment_my_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
