/*
 * Gives search results fixed references to their root, image, title and label; bind takes an
 * existing tree and the constructor looks each view up once.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for item_search_result: one movie or serie of the search results. */
public class ItemSearchResultBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView image;
    public final TextView title;
    public final TextView label;

    private ItemSearchResultBinding(View root) {
        super(root);
        // The root is cast, not looked up, so bind requires a LinearLayout root and throws
        // ClassCastException otherwise.
        rootLayout = (LinearLayout) root;
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
        label = root.findViewById(R.id.label);
    }

    public static ItemSearchResultBinding bind(View root) {
        return new ItemSearchResultBinding(root);
    }
}
