package app.ads;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.media.AdSource;
import app.quality.QualityOption;

/**
 * The qualities resolved for the stream at position of an episode source of the stream options
 * screen: handled as QualitySelectionCallback handles them (a list to pick from, the cast session,
 * or playback at once).
 */
public final class CastQualityCallback implements CastHelper.CastHelperCallbacks {
    public final QualitySelectionCallback selection;

    public CastQualityCallback(int position, CastSession castSession, AdSource item,
            StreamOptionsScreen.StreamPlaybackController section) {
        this.selection = new QualitySelectionCallback(position, castSession, item, section);
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        selection.onQualitiesLoaded(qualities, multiple);
    }

    @Override
    public void onError() {
        selection.onError();
    }
}
