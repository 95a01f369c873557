/*
 * Gives the edit-profile screen typed access to its toolbar, name field, email text and save
 * button, each resolved once from the root. inflate creates the layout and delegates to bind,
 * which runs the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for activity_edit_profile (hand-written: no data-binding compiler here). */
public class ActivityEditProfileBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final EditText name;
    /**
     * Typed as TextView, so callers get only display methods here, although the layout may hold
     * any TextView subclass under this id.
     */
    public final TextView email;
    public final Button saveButton;

    private ActivityEditProfileBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.edit_profile_toolbar);
        name = root.findViewById(R.id.edit_profile_name);
        email = root.findViewById(R.id.edit_profile_email);
        saveButton = root.findViewById(R.id.edit_profile_save);
    }

    public static ActivityEditProfileBinding bind(View root) {
        return new ActivityEditProfileBinding(root);
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies layout params, then adds the root by hand when
        // asked; this needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
