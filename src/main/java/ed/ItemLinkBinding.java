package ed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/**
 * Binding for item_link: one clickable line of a link, source or track list, and the divider under
 * it.
 */
public class ItemLinkBinding extends ViewDataBinding {

    public final TextView title;
    public final View divider;

    private ItemLinkBinding(View root) {
        super(root);
        title = root.findViewById(R.id.link_title);
        divider = root.findViewById(R.id.link_divider);
    }

    public static ItemLinkBinding bind(View root) {
        return new ItemLinkBinding(root);
    }

    public static ItemLinkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflateInternal(inflater, R.layout.item_link, parent, false, null);
    }
}
