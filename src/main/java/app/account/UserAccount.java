/*
 * Account data read by Gson; only the subscription status field is mapped.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAccount implements Serializable {

    @SerializedName("subscription_status")
    private Integer subscriptionStatus;

    /**
     * Null when the JSON omits the field.
     */
    public Integer getSubscriptionStatus() {
        return subscriptionStatus;
    }
}
