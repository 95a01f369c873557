/*
 * Binds the row_item_choosed card layout: the constructor looks each view up by id once, and bind
 * wraps a given root view in a new binding.
 */
package ed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for row_item_choosed: a card of the chosen-for-you row. */
public class ChosenItemBinding extends ViewDataBinding {

    public final View itemCard;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final View badge;

    private ChosenItemBinding(View root) {
        super(root);
        // Each lookup searches root's view tree, so a root without one of these ids leaves that
        // field null.
        itemCard = root.findViewById(R.id.chosen_card);
        posterImage = root.findViewById(R.id.chosen_poster);
        titleText = root.findViewById(R.id.chosen_title);
        subtitleText = root.findViewById(R.id.chosen_subtitle);
        labelText = root.findViewById(R.id.chosen_label);
        badge = root.findViewById(R.id.chosen_badge);
    }

    /**
     * Builds a new binding on every call, repeating all six lookups.
     */
    public static ChosenItemBinding bind(View root) {
        return new ChosenItemBinding(root);
    }
}
