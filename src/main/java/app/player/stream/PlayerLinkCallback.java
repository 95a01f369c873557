package app.player.stream;

import android.app.Dialog;
import android.widget.Toast;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.listeners.ActionClickListener3;
import app.quality.QualityOption;
import model.Movie;

/**
 * The qualities found for a history row's movie link: the player dialog opens, and its web-cast
 * choice casts the first quality (the app's player when no cast session is on).
 */
public final class PlayerLinkCallback implements CastHelper.CastHelperCallbacks {

    public final ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent owner;
    public final Movie movie;

    public PlayerLinkCallback(ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent owner, Movie movie) {
        this.owner = owner;
        this.movie = movie;
    }

    @Override
    public void onError() {
        Toast.makeText(owner.holder.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(owner.holder.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(owner.holder.owner.context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.webCast).setOnClickListener(new ActionClickListener3(this, qualities, movie, dialog, 9));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
