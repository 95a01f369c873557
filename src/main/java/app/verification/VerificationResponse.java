/*
 * Holds a parsed verification reply: a text value plus a nested item carrying one numeric id.
 */
package app.verification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * JSON keys: data, item.
 */
public class VerificationResponse implements Serializable {

    @SerializedName("data")
    private String data;
    @SerializedName("item")
    private Item item;

    public String getData() {
        return data;
    }

    public Item getItem() {
        return item;
    }

    public static class Item implements Serializable {
        @SerializedName("id")
        private Integer id;

        /**
         * Returns null when the item object lacks an id, since the boxed field stays unset.
         */
        public Integer getId() {
            return id;
        }
    }
}
