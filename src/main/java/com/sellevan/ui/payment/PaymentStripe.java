/*
 * Turns card fields into a Stripe token and sends that token with the chosen plan to the server.
 * The pay button's handler checks that the four card fields are filled, shows progress and asks
 * Stripe for the token. Only a token lets pay run, while a Stripe error stops the progress with a
 * card message. pay reads the plan from the intent, sends the request asynchronously and posts the
 * result into a LiveData this activity observes; handleResource sets the final progress and
 * message.
 */
package com.sellevan.ui.payment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.paypal.android.platform.authsdk.captcha.ui.a_2;
import com.sellevan.R;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

import javax.inject.Inject;

import app.api.ApiService;
import app.api.Resource;
import app.plans.Plan;
import auth.UserResponse;
import databinding.ActivityPaymentStripeBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Card payment for a plan: Stripe turns the card into a token, which goes to the server with the plan. */
public class PaymentStripe extends AppCompatActivity {

    @Inject
    public ApiService apiService;

    public ActivityPaymentStripeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_stripe);
        binding.payButton.setOnClickListener(v -> {
            // Any empty field stops here with a message and no progress shown, so no Stripe call
            // is made.
            if (TextUtils.isEmpty(binding.cardNumber.getText()) || TextUtils.isEmpty(binding.cardExpMonth.getText())
                    || TextUtils.isEmpty(binding.cardExpYear.getText())
                    || TextUtils.isEmpty(binding.cardCvc.getText())) {
                binding.message.setText(R.string.fill_all_fields);
                return;
            }
            binding.progressBar.setVisibility(android.view.View.VISIBLE);
            // Month and year go to Stripe as numbers, so "07" becomes 7.
            CardParams card = new CardParams(binding.cardNumber.getText().toString(),
                    Integer.parseInt(binding.cardExpMonth.getText().toString()),
                    Integer.parseInt(binding.cardExpYear.getText().toString()), binding.cardCvc.getText().toString());
            new Stripe(this, null).createCardToken(card, new ApiResultCallback<Token>() {
                @Override
                public void onSuccess(Token token) {
                    // The progress stays visible until the server's answer arrives.
                    pay(token.getId());
                }

                @Override
                public void onError(Exception e) {
                    binding.progressBar.setVisibility(android.view.View.GONE);
                    binding.message.setText(R.string.card_not_accepted);
                }
            });
        });
    }

    /**
     * The card's token and the plan's fields go to the server; its answer goes to the shared observer's card
     * payment handler.
     */
    private void pay(String token) {
        Plan picked = (Plan) getIntent().getSerializableExtra(Payment.PLAN);
        // Without a plan extra, a default-constructed Plan supplies the fields sent.
        Plan plan = picked != null ? picked : new Plan();
        MutableLiveData<Resource<?>> answer = new MutableLiveData<>();
        // Observed with this activity as owner, so the answer is delivered only while it is
        // started and the observer is dropped on destroy.
        answer.observe(this, new a_2(this, 17));
        apiService.api.addPlanToUser(token, plan.getStripePlanId(), plan.getPrice(), plan.getName(),
                plan.getPackDuration()).enqueue(new Callback<UserResponse>() {
                    @Override
                    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                        // postValue hands the value to the main thread whatever thread this runs
                        // on; an answer outside 2xx becomes an error Resource with the HTTP status
                        // message.
                        answer.postValue(response.isSuccessful() ? Resource.success(response.body())
                                : Resource.error(response.message()));
                    }

                    @Override
                    public void onFailure(Call<UserResponse> call, Throwable t) {
                        answer.postValue(Resource.error(t.getMessage()));
                    }
                });
    }

    /** The server's answer to a card payment: the progress stops and the message tells whether it went through. */
    public static void handleResource(PaymentStripe activity, Resource<?> result) {
        // A null result counts as failure, like any status other than SUCCESS.
        boolean ok = result != null && result.status == Resource.Status2.SUCCESS;
        activity.binding.progressBar.setVisibility(android.view.View.GONE);
        activity.binding.message.setText(ok ? R.string.kt_payment_success : R.string.payment_unavailable);
    }
}
