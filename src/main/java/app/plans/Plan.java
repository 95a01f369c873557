package app.plans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Plan implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
