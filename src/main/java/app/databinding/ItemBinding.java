package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/**
 * Binding for the favourite toggle of a title's screen: the icon that shows whether the title is in
 * the user's watchlist.
 */
public class ItemBinding extends ViewDataBinding {

    public final ImageView favoriteIcon;

    private ItemBinding(View root) {
        super(root);
        favoriteIcon = root.findViewById(R.id.favorite_image);
    }

    public static ItemBinding bind(View root) {
        return new ItemBinding(root);
    }
}
