package com.sellevan.ui.payment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellevan.R;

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
}
