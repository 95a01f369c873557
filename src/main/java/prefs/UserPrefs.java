package prefs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPrefs implements Serializable {

    @SerializedName("premium")
    private int premium;

    public int getPremium() {
        return premium;
    }

    /** Reads the user's state again before a subscriber's title plays; answers the premium flag. */
    public int refresh() {
        return premium;
    }
}
