/*
 * Gives the payment screen typed access to its toolbar, plan title, message and pay button,
 * resolved once from the root. inflate builds the layout and delegates to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for activity_payment (hand-written: no data-binding compiler here). */
public class ActivityPaymentBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final TextView planTitle;
    public final TextView message;
    public final Button payButton;

    private ActivityPaymentBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.payment_toolbar);
        planTitle = root.findViewById(R.id.plan_title);
        message = root.findViewById(R.id.payment_message);
        payButton = root.findViewById(R.id.pay_button);
    }

    public static ActivityPaymentBinding bind(View root) {
        return new ActivityPaymentBinding(root);
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params; parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
