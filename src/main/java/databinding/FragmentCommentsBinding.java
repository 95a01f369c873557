/*
 * Gives the comments screen fixed references to its list, empty view and progress bar; inflate
 * builds the tree from fragment_comments and hands it to bind, which looks each view up once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

/** Binding for fragment_comments: the comments list, the view shown while it is empty, and the progress bar. */
public class FragmentCommentsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final View emptyView;
    public final ProgressBar progressBar;

    private FragmentCommentsBinding(View root) {
        super(root);
        recyclerView = root.findViewById(R.id.rv_comments);
        emptyView = root.findViewById(R.id.no_comment_found);
        progressBar = root.findViewById(R.id.progress_bar);
    }

    public static FragmentCommentsBinding bind(View root) {
        return new FragmentCommentsBinding(root);
    }

    public static FragmentCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root rather than parent, which is the tree
        // bind must search; addView attaches it only on request, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
