/*
 * Gives the profile picker screen typed access to its title and its list of profiles, resolved
 * once from the root. inflate creates the layout and delegates to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

/** Binding for activity_user_profiles (hand-written: no data-binding compiler here). */
public class ActivityUserProfilesBinding extends ViewDataBinding {

    public final TextView title;
    public final RecyclerView recyclerView;

    /**
     * Both ids carry the profiles_ prefix. A layout lacking one leaves that field null.
     */
    private ActivityUserProfilesBinding(View root) {
        super(root);
        title = root.findViewById(R.id.profiles_title);
        recyclerView = root.findViewById(R.id.profiles_recycler);
    }

    public static ActivityUserProfilesBinding bind(View root) {
        return new ActivityUserProfilesBinding(root);
    }

    public static ActivityUserProfilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_user_profiles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
