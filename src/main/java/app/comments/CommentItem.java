/*
 * Holds one comment as Gson reads it from the backend's JSON: the numeric id that a delete request
 * sends, the author's name and the text.
 */
package app.comments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentItem implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("comments_message")
    private String message;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getMessage() {
        return message;
    }
}
