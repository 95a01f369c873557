/*
 * Gives poster cards fixed references to their views and ties the title's visibility to a shared
 * display flag. The constructor looks each view up once and stores it in every alias field, so all
 * aliases of a view are one object. setImageLoader applies the flag's value at once and on each
 * later change, while that loader is still the one set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

import zf.ImageLoader;

/**
 * Binding for item_content: a poster card with title, subtitle, label, rating and badges. The
 * adapters that share this layout name its views differently, so each view has one field per name
 * they use.
 */
public class ItemContentBinding extends ViewDataBinding {

    public final View itemContainer;
    public final View clickArea;
    public final View rootLayout;
    public final View itemLayout;
    public final View itemCard;
    public final ImageView imagePoster;
    public final ImageView posterImage;
    public final ImageView poster;
    public final TextView textName;
    public final TextView titleText;
    public final TextView title;
    public final TextView name;
    public final TextView textSubtitle;
    public final TextView captionText;
    public final TextView subtitle;
    public final TextView subtitleText;
    public final TextView overview;
    public final TextView textLabel;
    public final TextView labelText;
    public final TextView label;
    public final TextView textRating;
    public final TextView ratingText;
    public final TextView rating;
    public final RatingBar ratingBar;
    public final View badge;
    public final View newBadge;
    public final View newEpisodes;
    public final View statusBadge;
    public final View premiumBadge;
    public final View premium;
    public final View highlightBadge;
    /** The watch progress of a history row: the bar and the time left, hidden until there is one. */
    public final View progressContainer;
    public final ProgressBar progressBar;
    public final TextView remainingTime;

    private ItemContentBinding(View root) {
        super(root);
        itemContainer = root.findViewById(R.id.item_container);
        clickArea = itemContainer;
        rootLayout = itemContainer;
        itemLayout = itemContainer;
        itemCard = itemContainer;
        imagePoster = root.findViewById(R.id.image_poster);
        posterImage = imagePoster;
        poster = imagePoster;
        textName = root.findViewById(R.id.text_name);
        titleText = textName;
        title = textName;
        name = textName;
        textSubtitle = root.findViewById(R.id.text_subtitle);
        captionText = textSubtitle;
        subtitle = textSubtitle;
        subtitleText = textSubtitle;
        // overview has no alias and comes from text_overview, unlike the other text fields.
        overview = root.findViewById(R.id.text_overview);
        textLabel = root.findViewById(R.id.text_label);
        labelText = textLabel;
        label = textLabel;
        textRating = root.findViewById(R.id.text_rating);
        ratingText = textRating;
        rating = textRating;
        ratingBar = root.findViewById(R.id.rating_bar);
        // badge_new backs four names and badge_premium three, so hiding badge for a status also
        // hides newBadge and newEpisodes.
        badge = root.findViewById(R.id.badge_new);
        newBadge = badge;
        newEpisodes = badge;
        statusBadge = badge;
        premiumBadge = root.findViewById(R.id.badge_premium);
        premium = premiumBadge;
        highlightBadge = premiumBadge;
        progressContainer = root.findViewById(R.id.progress_container);
        progressBar = root.findViewById(R.id.progress_bar);
        remainingTime = root.findViewById(R.id.remaining_time);
    }

    public static ItemContentBinding bind(View root) {
        return new ItemContentBinding(root);
    }

    public static ItemContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Unlike the other bindings' inflate, there is no attach flag: item_content is always
        // inflated without being added to parent.
        return inflateInternal(inflater, R.layout.item_content, parent, false, null);
    }

    /**
     * The loader set last; callbacks registered for any earlier loader compare against it and do
     * nothing once it has changed.
     */
    private ImageLoader mImageLoader;

    /** The shared display flag: while it is on, the title line under the poster is shown. */
    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        // A null loader only clears the field: the title keeps its last visibility.
        if (imageLoader != null) {
            // Apply the current value now, since the callback fires only on later changes; with
            // the flag false the title is GONE from the first bind.
            applyDisplayOption(imageLoader.displayOption.get());
            // Registered on each call; propertyId is not checked, so any change notification from
            // displayOption re-reads its value.
            imageLoader.displayOption.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    // Identity check against the current loader: after setImageLoader(b) or
                    // setImageLoader(null), a change on the old loader a leaves the title alone.
                    if (mImageLoader == imageLoader) {
                        applyDisplayOption(imageLoader.displayOption.get());
                    }
                }
            });
        }
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    private void applyDisplayOption(boolean shown) {
        // GONE rather than INVISIBLE, so a hidden title takes no space; because title, titleText
        // and name are the same view, they hide with it.
        textName.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
