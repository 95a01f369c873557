/*
 * Gives typed access to the container, season spinner and episode list of the
 * layout_episodes_fragment layout; inflate creates the tree and bind looks the three views up once
 * by id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.ui.player.views.SeasonSpinner;

/** Binding for layout_episodes_fragment, a serie's season spinner and episode list (hand-written: no data-binding compiler here). */
public class EpisodesFragmentBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final SeasonSpinner seasonsSpinner;
    public final RecyclerView recyclerView;

    private EpisodesFragmentBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static EpisodesFragmentBinding bind(View root) {
        return new EpisodesFragmentBinding(root);
    }

    /**
     * Inflates detached so the layout's own root, not parent, backs the binding, then attaches it
     * by hand when asked; parent's LayoutParams still shape the root.
     */
    public static EpisodesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_episodes_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
