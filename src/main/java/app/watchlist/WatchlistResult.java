/*
 * Carries a watchlist reply's status number, which stays 0 when the JSON omits it.
 */
package app.watchlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WatchlistResult implements Serializable {

    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
