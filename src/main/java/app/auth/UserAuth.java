/*
 * Account data read by Gson, adding the payment_method JSON key to the inherited UserAccount
 * fields and returning it as the PaymentDetails payment method.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAuth extends app.account.UserAccount implements Serializable, payments.PaymentDetails {

    @SerializedName("payment_method")
    private String paymentMethod;

    @Override
    public String getPaymentMethod() {
        return paymentMethod;
    }
}
