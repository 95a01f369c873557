package com.sellevan.ui.payment;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellevan.R;

import app.api.Resource;
import app.plans.Plan;
import databinding.ActivityPaymentBinding;

/** The subscription screen: the chosen plan, and the button that goes on to card payment. */
public class Payment extends AppCompatActivity {

    /** The extra of the plan picked in the plans list (none from a go-pro offer). */
    public static final String PLAN = "plan";

    // Class-initialisation marker that the merged listener classes read.
    public static int CLASS_INIT;

    public ActivityPaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        Plan plan = (Plan) getIntent().getSerializableExtra(PLAN);
        if (plan != null) {
            binding.planTitle.setText(getString(R.string.plan_title, plan.getName(), plan.getPrice(),
                    plan.getCurrency()));
        }
        binding.payButton.setOnClickListener(v -> startActivity(
                new Intent(this, PaymentStripe.class).putExtra(PLAN, plan)));
    }

    /** The server's answer to a payment: the message tells whether it went through or not. */
    public static void handlePaymentResult(Payment activity, Resource<?> result) {
        boolean ok = result != null && result.status == Resource.Status2.SUCCESS;
        activity.binding.message.setText(ok ? R.string.kt_payment_success : R.string.payment_unavailable);
    }
}
