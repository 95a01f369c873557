package managers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdSettings implements Serializable {

    @SerializedName("premium")
    private int premium;

    public int getPremium() {
        return premium;
    }
}
