package app.browse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import credits.CastModel;

/**
 * JSON keys: data (one page of casters).
 */
public class CastersPage implements Serializable {

    @SerializedName("data")
    private List<CastModel> data;

    public List<CastModel> getData() {
        return data;
    }
}
