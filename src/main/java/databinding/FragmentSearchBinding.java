/*
 * Gives the search screen fixed references to its toolbar and query field, the live results panel,
 * the placeholder with its header and movie and genre lists, and the no-results message. There is
 * no inflate here: bind takes a tree built elsewhere and the constructor looks each view up once.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

/** Binding for fragment_search: the query field, the results panel, the suggestions and the genre grid. */
public class FragmentSearchBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final LinearLayout container;
    public final Toolbar toolbar;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final ProgressBar loadingIndicator;
    public final LinearLayout resultsPanel;
    public final RecyclerView searchResultsRecyclerView;
    public final LinearLayout placeholderLayout;
    public final TextView resultsHeader;
    public final RecyclerView moviesRecyclerView;
    public final RecyclerView genresRecyclerView;
    public final LinearLayout noResultsLayout;
    public final TextView noResultsText;

    private FragmentSearchBinding(View root) {
        super(root);
        // The root itself becomes rootLayout by a cast, not a lookup, so bind requires a
        // FrameLayout at the top of the tree and throws ClassCastException otherwise.
        rootLayout = (FrameLayout) root;
        container = root.findViewById(R.id.container);
        toolbar = root.findViewById(R.id.toolbar);
        searchInput = root.findViewById(R.id.search_input);
        clearButton = root.findViewById(R.id.clear_button);
        loadingIndicator = root.findViewById(R.id.loading_indicator);
        resultsPanel = root.findViewById(R.id.results_panel);
        searchResultsRecyclerView = root.findViewById(R.id.search_results_recycler_view);
        placeholderLayout = root.findViewById(R.id.placeholder_layout);
        resultsHeader = root.findViewById(R.id.results_header);
        // The placeholder's movie and genre lists and the search results list are three separate
        // RecyclerViews, each found by its own id.
        moviesRecyclerView = root.findViewById(R.id.movies_recycler_view);
        genresRecyclerView = root.findViewById(R.id.genres_recycler_view);
        noResultsLayout = root.findViewById(R.id.no_results_layout);
        noResultsText = root.findViewById(R.id.no_results_text);
    }

    public static FragmentSearchBinding bind(View root) {
        return new FragmentSearchBinding(root);
    }
}
