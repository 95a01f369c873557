package app.extractor;

import android.content.Context;

import app.cast.CastHelper;

/**
 * The supported-hosts extractor the season links use: the link resolver under this name, with the
 * base key the callers set next to its api key before each extract().
 */
public class LinkExtractor extends CastHelper {

    public static String baseKey;

    public LinkExtractor(Context context) {
        super(context);
    }
}
