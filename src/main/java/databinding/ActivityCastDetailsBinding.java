/*
 * Wraps the root of the cast details layout and resolves its twelve child views once, so callers
 * reach them through final fields instead of repeated findViewById calls. There are two ways in:
 * inflate builds the layout and passes the new root to bind, or a caller passes an existing root
 * straight to bind. Both paths run the same constructor, so the object is the same either way.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

/** Binding for activity_cast_details, the cast member details screen (hand-written: no data-binding compiler here). */
public class ActivityCastDetailsBinding extends ViewDataBinding {

    public final ProgressBar loader;
    public final LinearLayout content;
    public final ImageView backButton;
    public final Toolbar toolbar;
    public final ImageView castImage;
    public final TextView castName;
    public final TextView castInfo;
    public final TextView primaryAction;
    public final TextView secondaryAction;
    public final TextView tertiaryAction;
    public final TextView textOverview;
    public final RecyclerView filmographyList;

    /**
     * Each lookup searches the whole tree under root and takes the first view with that id. An id
     * missing from the layout leaves its field null. A view whose class differs from the field's
     * type fails the implicit cast with ClassCastException at bind time.
     */
    private ActivityCastDetailsBinding(View root) {
        super(root);
        loader = root.findViewById(R.id.loader);
        content = root.findViewById(R.id.content);
        backButton = root.findViewById(R.id.back_button);
        toolbar = root.findViewById(R.id.toolbar);
        castImage = root.findViewById(R.id.cast_image);
        castName = root.findViewById(R.id.cast_name);
        castInfo = root.findViewById(R.id.cast_info);
        primaryAction = root.findViewById(R.id.primary_action);
        secondaryAction = root.findViewById(R.id.secondary_action);
        tertiaryAction = root.findViewById(R.id.tertiary_action);
        textOverview = root.findViewById(R.id.text_overview);
        filmographyList = root.findViewById(R.id.filmography_list);
    }

    public static ActivityCastDetailsBinding bind(View root) {
        return new ActivityCastDetailsBinding(root);
    }

    public static ActivityCastDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply only the layout params. Attaching
        // is then done by hand below, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cast_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
