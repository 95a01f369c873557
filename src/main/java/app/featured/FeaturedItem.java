package app.featured;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeaturedItem implements Serializable {

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
