package com.sellevan.ui.payment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.paypal.android.platform.authsdk.captcha.ui.a_2;
import com.sellevan.R;

import javax.inject.Inject;

import app.api.ApiService;
import app.api.Resource;
import auth.UserResponse;
import databinding.ActivityPaymentStripeBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Card payment for a plan. */
public class PaymentStripe extends AppCompatActivity {

    @Inject
    public ApiService apiService;

    public ActivityPaymentStripeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_stripe);
        binding.payButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.cardNumber.getText())) {
                binding.message.setText(R.string.fill_all_fields);
                return;
            }
            // The server's answer goes to the shared observer's card payment handler. No Stripe key
            // here, so no card token goes with it: the server refuses a payment it cannot verify.
            binding.progressBar.setVisibility(android.view.View.VISIBLE);
            MutableLiveData<Resource<?>> answer = new MutableLiveData<>();
            answer.observe(this, new a_2(this, 17));
            apiService.api.addPlanToUser(null, null, null, null, null).enqueue(new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    answer.postValue(response.isSuccessful() ? Resource.success(response.body()) : Resource.error(response.message()));
                }

                @Override
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    answer.postValue(Resource.error(t.getMessage()));
                }
            });
        });
    }

    /** The server's answer to a card payment: the progress stops and the message tells whether it went through. */
    public static void handleResource(PaymentStripe activity, Resource<?> result) {
        boolean ok = result != null && result.status == Resource.Status2.SUCCESS;
        activity.binding.progressBar.setVisibility(android.view.View.GONE);
        activity.binding.message.setText(ok ? R.string.kt_payment_success : R.string.payment_unavailable);
    }
}
