/*
 * Carries one subtitle's file name, read from the JSON key file_name; null when the key is absent.
 */
package media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaSubtitle implements Serializable {

    @SerializedName("file_name")
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
