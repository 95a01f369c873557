/*
 * Resolves the card payment screen's views from one root into final fields: the toolbar, four card
 * input fields, a pay button, a message line and a progress bar. inflate creates the layout and
 * passes its root to bind, which runs the constructor.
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

/** Binding for activity_payment_stripe (hand-written: no data-binding compiler here). */
public class ActivityPaymentStripeBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    /**
     * The card number, expiry month, expiry year and CVC are four separate EditTexts, so any code
     * that reads them gets four independent strings to check and combine.
     */
    public final EditText cardNumber;
    public final EditText cardExpMonth;
    public final EditText cardExpYear;
    public final EditText cardCvc;
    public final Button payButton;
    public final TextView message;
    public final ProgressBar progressBar;

    /**
     * The ids here carry stripe_ or card_ prefixes, so this layout's pay button and message
     * resolve apart from those on the plain payment screen.
     */
    private ActivityPaymentStripeBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.payment_stripe_toolbar);
        cardNumber = root.findViewById(R.id.card_number);
        cardExpMonth = root.findViewById(R.id.card_exp_month);
        cardExpYear = root.findViewById(R.id.card_exp_year);
        cardCvc = root.findViewById(R.id.card_cvc);
        payButton = root.findViewById(R.id.stripe_pay_button);
        message = root.findViewById(R.id.stripe_message);
        progressBar = root.findViewById(R.id.stripe_progress);
    }

    public static ActivityPaymentStripeBinding bind(View root) {
        return new ActivityPaymentStripeBinding(root);
    }

    public static ActivityPaymentStripeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root is added by hand below, which needs a non-null parent
        // in that case.
        View root = inflater.inflate(R.layout.activity_payment_stripe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
