/*
 * Gson maps a subscription record onto this: the user's email, name, plan name, expiry text and
 * premium value, added to what it inherits. Each getter returns its parsed field as is, or null
 * when the key is absent.
 */
package subscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSubscription extends app.models.plan.PlanDetails implements Serializable {

    @SerializedName("email")
    private String email;
    @SerializedName("expired_in")
    private String expiredIn;
    @SerializedName("name")
    private String name;
    @SerializedName("plan_name")
    private String planName;
    @SerializedName("premium")
    private Integer premium;

    public String getEmail() {
        return email;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public String getName() {
        return name;
    }

    public String getPlanName() {
        return planName;
    }

    /**
     * This is an Integer, not an int, so it is null when the JSON has no premium key, and unboxing
     * it without a check throws.
     */
    public Integer getPremium() {
        return premium;
    }
}
