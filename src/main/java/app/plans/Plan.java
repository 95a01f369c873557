/*
 * Holds one subscription plan as Gson reads it: name, price, currency, pack duration and stripe
 * plan id, all kept as Strings and exposed through getters only.
 */
package app.plans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Plan implements Serializable {

    @SerializedName("name")
    private String name;
    /**
     * The price stays text as the JSON gives it, so it is not rounded or formatted here.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("currency")
    private String currency;
    @SerializedName("pack_duration")
    private String packDuration;
    @SerializedName("stripe_plan_id")
    private String stripePlanId;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPackDuration() {
        return packDuration;
    }

    public String getStripePlanId() {
        return stripePlanId;
    }
}
