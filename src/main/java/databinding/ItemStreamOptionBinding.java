/*
 * Gives stream option rows fixed references to their title and action view; inflate builds
 * item_stream_option and passes it to bind, which looks both up once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for item_stream_option: one stream option's row, its title and its action button. */
public class ItemStreamOptionBinding extends ViewDataBinding {

    public final TextView title;
    public final View actionView;

    private ItemStreamOptionBinding(View root) {
        super(root);
        title = root.findViewById(R.id.title);
        actionView = root.findViewById(R.id.action_view);
    }

    public static ItemStreamOptionBinding bind(View root) {
        return new ItemStreamOptionBinding(root);
    }

    public static ItemStreamOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the row's own top view, which bind searches; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_stream_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
