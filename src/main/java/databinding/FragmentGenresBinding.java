/*
 * Gives the genres screen fixed references to its genre spinner, filter button, title list and
 * empty view. inflate builds the tree from fragment_genres and passes it to bind, whose
 * constructor looks each view up once by id; findViewById yields null for any id the tree lacks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.ui.player.views.SeasonSpinner;

/** Binding for fragment_genres: the genre picker, its filter button, the picked genre's titles and the view shown when there are no genres. */
public class FragmentGenresBinding extends ViewDataBinding {

    public final SeasonSpinner genreSpinner;
    public final View filterButton;
    public final RecyclerView recyclerView;
    public final View emptyView;

    private FragmentGenresBinding(View root) {
        super(root);
        genreSpinner = root.findViewById(R.id.genre_spinner);
        filterButton = root.findViewById(R.id.filter_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
    }

    public static FragmentGenresBinding bind(View root) {
        return new FragmentGenresBinding(root);
    }

    public static FragmentGenresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that root is its own top view, the tree bind
        // searches; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_genres, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
