/*
 * Receives the resolver's qualities for one stream option row. Every toast and the dialog use the
 * context of the row's owning StreamOptionsScreen. With qualities present, a bottom stream dialog
 * opens. Its web-cast button passes the list, the source and the dialog to ActionClickListener3
 * with action 6, and its close button dismisses it.
 */
package app.ads;

import android.app.Dialog;
import android.widget.Toast;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.listeners.ActionClickListener3;
import app.media.AdSource;
import app.quality.QualityOption;

/**
 * The qualities found for a stream option's link: the player dialog opens, and its web-cast
 * choice plays the first quality of the source in the option player.
 */
public final class OptionQualityListener implements CastHelper.CastHelperCallbacks {

    public final StreamOptionsScreen.OptionViewHolder section;
    public final AdSource source;

    public OptionQualityListener(StreamOptionsScreen.OptionViewHolder section, AdSource source) {
        this.section = section;
        this.source = source;
    }

    @Override
    public void onError() {
        Toast.makeText(section.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // A null or empty list gets a toast and no dialog, so the web-cast handler is only built
        // with at least one quality.
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(section.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(section.owner.context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.webCast).setOnClickListener(new ActionClickListener3(this, qualities, source, dialog, 6));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
