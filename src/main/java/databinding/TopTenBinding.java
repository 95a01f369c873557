/*
 * Gives top-ten cards fixed references to their card, poster, rank, title, caption, rating, rating
 * bar and badge, each looked up once by its top_ten_ id from a tree passed to bind.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for item_toptten: a top-ten card with its rank. */
public class TopTenBinding extends ViewDataBinding {

    public final View clickArea;
    public final ImageView posterImage;
    public final TextView rankText;
    public final TextView titleText;
    public final TextView captionText;
    public final TextView ratingText;
    public final RatingBar ratingBar;
    public final View highlightBadge;

    private TopTenBinding(View root) {
        super(root);
        // Several field names match ItemContentBinding's aliases (clickArea, posterImage,
        // titleText, captionText, ratingText, highlightBadge), but here each is a single view
        // under its own top_ten_ id.
        clickArea = root.findViewById(R.id.top_ten_card);
        posterImage = root.findViewById(R.id.top_ten_poster);
        rankText = root.findViewById(R.id.top_ten_rank);
        titleText = root.findViewById(R.id.top_ten_title);
        captionText = root.findViewById(R.id.top_ten_caption);
        ratingText = root.findViewById(R.id.top_ten_rating);
        ratingBar = root.findViewById(R.id.top_ten_rating_bar);
        highlightBadge = root.findViewById(R.id.top_ten_badge);
    }

    public static TopTenBinding bind(View root) {
        return new TopTenBinding(root);
    }
}
