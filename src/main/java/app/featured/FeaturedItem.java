package app.featured;

import com.google.gson.annotations.SerializedName;

import app.lists.ListItem;

/** A title of the home's featured row: a row item (id, title, poster) with the name and kind of the title. */
public class FeaturedItem extends ListItem {

    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
