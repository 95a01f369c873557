/*
 * Wraps an inflated episode row and finds its title, menu icon, overview, progress bar and
 * remaining text once, so the row's adapter updates them through fields instead of repeated
 * lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for item_stream: one episode of a season, with how much of it was watched. */
public class ItemStreamBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView title;
    public final ImageView episodeMenu;
    public final TextView overview;
    public final ProgressBar progressBar;
    public final TextView remainingText;

    private ItemStreamBinding(View root) {
        super(root);
        // The root itself is cast, so bind throws ClassCastException for a row whose root is not a
        // LinearLayout.
        rootLayout = (LinearLayout) root;
        title = root.findViewById(R.id.title);
        episodeMenu = root.findViewById(R.id.episode_menu);
        overview = root.findViewById(R.id.overview);
        progressBar = root.findViewById(R.id.progress_bar);
        remainingText = root.findViewById(R.id.remaining_text);
    }

    /**
     * There is no inflate here, so the caller inflates the row and passes its root.
     */
    public static ItemStreamBinding bind(View root) {
        return new ItemStreamBinding(root);
    }
}
