package com.sellevan.ui.payment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellevan.R;

import app.api.Resource;
import databinding.ActivityPaymentStripeBinding;

/** Card payment for a plan. */
public class PaymentStripe extends AppCompatActivity {

    public ActivityPaymentStripeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_stripe);
        binding.payButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.cardNumber.getText())) {
                binding.message.setText(R.string.fill_all_fields);
            }
        });
    }

    /** The server's answer to a card payment: the progress stops and the message tells whether it went through. */
    public static void handleResource(PaymentStripe activity, Resource<?> result) {
        boolean ok = result != null && result.status == Resource.Status2.SUCCESS;
        activity.binding.progressBar.setVisibility(android.view.View.GONE);
        activity.binding.message.setText(ok ? R.string.kt_payment_success : R.string.payment_unavailable);
    }
}
