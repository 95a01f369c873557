/*
 * Gives the home header fixed references to its three texts; bind looks each one up below the
 * given view, which FragmentHomeBinding passes as its home_header view.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for home_header: the signed-in profile line, the sign-in prompt and the upgrade prompt. */
public class HomeHeaderBinding extends ViewDataBinding {

    public final TextView profileName;
    public final TextView loggedOutView;
    public final TextView upgradeView;

    private HomeHeaderBinding(View root) {
        super(root);
        // Each field is null if its id is not found under root.
        profileName = root.findViewById(R.id.profile_name);
        loggedOutView = root.findViewById(R.id.logged_out_view);
        upgradeView = root.findViewById(R.id.upgrade_view);
    }

    public static HomeHeaderBinding bind(View root) {
        return new HomeHeaderBinding(root);
    }
}
