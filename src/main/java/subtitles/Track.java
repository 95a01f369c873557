/*
 * Gson maps one JSON track object onto this: its file, id, language and type strings. Each is read
 * back by a getter and is null when its key is absent.
 */
package subtitles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Track implements Serializable {

    @SerializedName("file")
    private String file;
    @SerializedName("id")
    private String id;
    @SerializedName("language")
    private String language;
    @SerializedName("type")
    private String type;

    public String getFile() {
        return file;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getType() {
        return type;
    }
}
