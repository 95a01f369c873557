/*
 * Gives the registration success screen typed access to its message text and its start-watching
 * button, looked up once from the root; inflate builds the layout and routes through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for activity_registration_sucess (hand-written: no data-binding compiler here). */
public class ActivityRegistrationSucessBinding extends ViewDataBinding {

    public final TextView message;
    public final Button btnStartWatching;

    /**
     * Either field is null if the layout lacks its id.
     */
    private ActivityRegistrationSucessBinding(View root) {
        super(root);
        message = root.findViewById(R.id.registration_message);
        btnStartWatching = root.findViewById(R.id.btn_start_watching);
    }

    public static ActivityRegistrationSucessBinding bind(View root) {
        return new ActivityRegistrationSucessBinding(root);
    }

    public static ActivityRegistrationSucessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_registration_sucess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
