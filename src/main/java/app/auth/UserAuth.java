package app.auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAuth implements Serializable {

    @SerializedName("payment_method")
    private String paymentMethod;

    public String getPaymentMethod() {
        return paymentMethod;
    }
}
