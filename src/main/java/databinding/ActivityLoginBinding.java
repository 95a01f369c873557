/*
 * Gives the login screen typed access to its name, email and password fields, its three buttons, a
 * message line and a progress bar, all looked up once from the root. inflate creates the layout
 * and routes through bind, so both entry points build the object the same way.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for activity_login (hand-written: no data-binding compiler here). */
public class ActivityLoginBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final EditText name;
    public final EditText email;
    public final EditText password;
    public final Button loginButton;
    public final Button registerButton;
    public final Button forgotButton;
    public final TextView message;
    public final ProgressBar progressBar;

    /**
     * Every id here carries the login_ prefix, so these lookups stay separate from same-named
     * views elsewhere in the app. A missing id leaves its field null.
     */
    private ActivityLoginBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.login_toolbar);
        name = root.findViewById(R.id.login_name);
        email = root.findViewById(R.id.login_email);
        password = root.findViewById(R.id.login_password);
        loginButton = root.findViewById(R.id.login_button);
        registerButton = root.findViewById(R.id.login_register);
        forgotButton = root.findViewById(R.id.login_forgot);
        message = root.findViewById(R.id.login_message);
        progressBar = root.findViewById(R.id.login_progress);
    }

    public static ActivityLoginBinding bind(View root) {
        return new ActivityLoginBinding(root);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached by hand only on request. Passing a null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
