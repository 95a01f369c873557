/*
 * Gives filmography items fixed references to their container, poster and title, looked up once by
 * their filmography_ ids from a tree passed to bind.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for item_filmographie: a title of a cast member's filmography. */
public class ItemFilmographieBinding extends ViewDataBinding {

    public final View itemContainer;
    public final ImageView moviePoster;
    public final TextView movieTitle;

    private ItemFilmographieBinding(View root) {
        super(root);
        // itemContainer is found by id, so it is whichever view carries filmography_item, root
        // itself included, and null if none does.
        itemContainer = root.findViewById(R.id.filmography_item);
        moviePoster = root.findViewById(R.id.filmography_poster);
        movieTitle = root.findViewById(R.id.filmography_title);
    }

    public static ItemFilmographieBinding bind(View root) {
        return new ItemFilmographieBinding(root);
    }

    public static final int INIT_FLAG = 0;
}
