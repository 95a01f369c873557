package external;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A language of the configuration list, by its English name. */
public class LanguageItem implements Serializable {

    @SerializedName("english_name")
    private String englishName;

    public String getEnglishName() {
        return englishName;
    }
}
