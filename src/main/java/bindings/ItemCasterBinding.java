/*
 * Holds the card, avatar and name views of one cast member row, each looked up once by id from the
 * row's root view.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for item_popular_casters: a cast member's picture and name. */
public class ItemCasterBinding extends ViewDataBinding {

    public final View casterCard;
    public final ImageView casterAvatar;
    public final TextView casterName;

    private ItemCasterBinding(View root) {
        super(root);
        // The ids differ from the field names: rootLayout, itemCastImage and casttitle fill
        // casterCard, casterAvatar and casterName.
        casterCard = root.findViewById(R.id.rootLayout);
        casterAvatar = root.findViewById(R.id.itemCastImage);
        casterName = root.findViewById(R.id.casttitle);
    }

    public static ItemCasterBinding bind(View root) {
        return new ItemCasterBinding(root);
    }
}
