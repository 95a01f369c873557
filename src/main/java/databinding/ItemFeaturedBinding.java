/*
 * Gives featured-row items fixed references to their poster, title, Play button and favourite
 * icon; inflate builds item_featured unattached to parent and the constructor looks each view up
 * once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for item_featured: a title of the home's featured row, its poster, Play and favourite icon. */
public class ItemFeaturedBinding extends ViewDataBinding {

    public final ImageView poster;
    public final TextView title;
    public final View playButton;
    public final ImageView favoriteImage;

    private ItemFeaturedBinding(View root) {
        super(root);
        // poster and title use the image_poster and text_name ids, the same ids item_content uses
        // for its poster and title.
        poster = root.findViewById(R.id.image_poster);
        title = root.findViewById(R.id.text_name);
        playButton = root.findViewById(R.id.play_button);
        favoriteImage = root.findViewById(R.id.favorite_image);
    }

    public static ItemFeaturedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemFeaturedBinding(inflater.inflate(R.layout.item_featured, parent, false));
    }
}
