package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;

import app.ads.EpisodeQualityAdapter;
import app.ads.StreamOptionsScreen;
import app.media.AdSource;
import app.quality.QualityOption;
import app.util.ViewUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The comment box's send button on an anime's details screen (kind 0): posts the typed text as a
 * comment on the anime whose id is animeId, clears the box, and reloads the comments. Kinds 9 and
 * 10 are external-player rows of link sheets: the picked link opens in VLC (9) or MX Player (10).
 */
public final class VlcOptionClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final EditText input;
    public final String animeId;
    public final RecyclerView list;
    public final int kind;
    // The player rows of the link sheets: whose sheet, its links, the picked one, what plays and the sheet.
    public final Object owner;
    public final ArrayList links;
    public final int which;
    public final Object item;
    public final Dialog dialog;

    public VlcOptionClickListener(AnimeDetailsActivity activity, EditText input, String animeId, RecyclerView list, int kind) {
        this.activity = activity;
        this.input = input;
        this.animeId = animeId;
        this.list = list;
        this.kind = kind;
        this.owner = null;
        this.links = null;
        this.which = 0;
        this.item = null;
        this.dialog = null;
    }

    public VlcOptionClickListener(Object owner, ArrayList links, int which, Object item, Dialog dialog, int kind) {
        this.activity = null;
        this.input = null;
        this.animeId = null;
        this.list = null;
        this.kind = kind;
        this.owner = owner;
        this.links = links;
        this.which = which;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 9: {
                // The VLC row of an episode source's link sheet: the picked link opens in VLC.
                StreamOptionsScreen.OptionViewHolder.StreamItemHolder holder = (StreamOptionsScreen.OptionViewHolder.StreamItemHolder) owner;
                ViewUtils.startVlcPlayer(holder.controller.fragment.context, ((QualityOption) links.get(which)).url,
                        (AdSource) item, holder.controller.fragment.settings);
                dialog.hide();
                return;
            }
            case 7: {
                // The web cast row of a search result's player sheet (app.player.DialogClickListener).
                app.ui.search.CastSessionHandler handler =
                        ((app.ui.search.CastSessionHandler.CastSessionListener.SourceItemAction) owner).listener.handler;
                ViewUtils.startWebCast(handler.context, ((QualityOption) links.get(which)).url, item, handler.settings);
                dialog.hide();
                return;
            }
            case 10: {
                // The MX Player row of the episode screen's quality sheet: the picked quality opens in MX Player.
                EpisodeQualityAdapter adapter = (EpisodeQualityAdapter) owner;
                ViewUtils.startMxPlayer(adapter.activity, ((QualityOption) links.get(which)).url, item,
                        adapter.activity.settingsManager);
                dialog.hide();
                return;
            }
            case 8: {
                // The VLC row of a movie's quality sheet (StreamChoiceClickListener kind 0).
                app.ui.RewardPresenter presenter = ((app.ui.QualitySelectionCallback) owner).presenter.owner;
                ViewUtils.startVlcPlayer(presenter.context, ((QualityOption) links.get(which)).url, item,
                        presenter.settingsManager);
                dialog.hide();
                return;
            }
            default:
                break;
        }
        String message = input.getText().toString().trim();
        if (message.isEmpty()) {
            Toast.makeText(activity, "Write a comment first", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.viewModel.compositeDisposable.add(activity.repository.apiService.addAnimeComment(message, animeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                    input.setText("");
                    Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
                    try {
                        activity.viewModel.loadComments(Integer.parseInt(animeId));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    }
                }, t -> Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show()));
    }
}
