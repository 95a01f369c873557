/*
 * Gson maps a JSON subtitle object onto this: its file name, info, language, name, type, url and
 * zip flag strings. The four-argument constructor builds an entry in code, and each getter returns
 * its field unchanged.
 */
package subtitles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubtitleEntry implements Serializable {

    @SerializedName("file_name")
    private String fileName;
    @SerializedName("info")
    private String info;
    @SerializedName("language")
    private String language;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;
    @SerializedName("zip_flag")
    private String zipFlag;

    /**
     * Info, type and zipFlag stay null for entries built here.
     */
    public SubtitleEntry(String fileName, String language, String name, String url) {
        this.fileName = fileName;
        this.language = language;
        this.name = name;
        this.url = url;
    }

    /**
     * Gson can fill an instance made through this no-argument constructor. A key missing from the
     * JSON leaves its field null.
     */
    public SubtitleEntry() {
    }

    public String getFileName() {
        return fileName;
    }

    public String getInfo() {
        return info;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getZipFlag() {
        return zipFlag;
    }
}
