/*
 * Gives the player's movie rows fixed references to their root and poster, looked up once from a
 * tree passed to bind.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for row_player_movies_list: a poster in the player's list of other movies. */
public class RowPlayerMoviesListBinding extends ViewDataBinding {

    public final View rootLayout;
    public final ImageView moviePoster;

    private RowPlayerMoviesListBinding(View root) {
        super(root);
        // Looked up by movie_root, which matches root itself if it carries that id, so rootLayout
        // need not be root.
        rootLayout = root.findViewById(R.id.movie_root);
        moviePoster = root.findViewById(R.id.movie_poster);
    }

    public static RowPlayerMoviesListBinding bind(View root) {
        return new RowPlayerMoviesListBinding(root);
    }
}
