package prefs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPrefs implements Serializable {

    @SerializedName("premium")
    private int premium;

    public int getPremium() {
        return premium;
    }
}
