/*
 * Gives genre grid cells fixed references to their root, image and label, looked up once from a
 * tree passed to bind.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for row_discover_style: one genre of the search screen's grid. */
public class RowDiscoverStyleBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView image;
    public final TextView label;

    private RowDiscoverStyleBinding(View root) {
        super(root);
        // A cast, not a lookup: bind throws ClassCastException unless the root is a LinearLayout.
        container = (LinearLayout) root;
        image = root.findViewById(R.id.image);
        label = root.findViewById(R.id.label);
    }

    public static RowDiscoverStyleBinding bind(View root) {
        return new RowDiscoverStyleBinding(root);
    }
}
