package resolver;

import android.content.Context;

import app.cast.CastHelper;

/**
 * The link resolver as the player's episode lists name it: the app's CastHelper, whose static keys
 * (apiKey, resolverKey) and listener it shares.
 */
public class HostResolver extends CastHelper {

    /** The resolver's result as the episode lists name it. */
    public interface OnResolvedListener extends CastHelperCallbacks {
    }

    public HostResolver(Context context) {
        super(context);
    }
}
