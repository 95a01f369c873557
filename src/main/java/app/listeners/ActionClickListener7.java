package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.stream.LinkSelectCallback;
import app.player.stream.ListFragment;
import app.quality.QualityOption;
import app.util.ViewUtils;
import media.MediaItem2;

/**
 * The program's "Web Video Caster" buttons of the player sheets, merged under this name and built
 * as new ActionClickListener7(owner, links, index, item, dialog, caseId): caseId picks the branch
 * and the types its arguments are cast to. Each sends the index-th link of links to the web
 * caster and hides the sheet.
 */
public final class ActionClickListener7 implements View.OnClickListener {
    public final Object owner;
    public final ArrayList links;
    public final int index;
    public final Object item;
    public final Dialog dialog;
    public final int caseId;

    public ActionClickListener7(Object owner, ArrayList links, int index, Object item, Dialog dialog, int caseId) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
        this.caseId = caseId;
    }

    /**
     * The in-app player row of a search result's player sheet (ClickDispatcher), built as
     * (castHolder, movie, links, index, dialog): case 16.
     */
    public ActionClickListener7(Object owner, Object item, ArrayList links, int index, Dialog dialog) {
        this(owner, links, index, item, dialog, 16);
    }

    /** The link at index, whether the picker listed qualities or media links. */
    static String urlAt(ArrayList links, int index) {
        Object link = links.get(index);
        if (link instanceof QualityOption) {
            QualityOption option = (QualityOption) link;
            return option.url != null ? option.url : option.link;
        }
        return ((MediaItem2) link).url;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 15: {
                // The web-cast choice of the server picker of a history row (ServerChoiceClickListener).
                ListFragment fragment = ((LinkSelectCallback) owner).owner.holder.fragment;
                ViewUtils.startWebCast(fragment.context, urlAt(links, index), item, fragment.settings);
                dialog.hide();
                return;
            }
            case 11: {
                // The VLC row of the episode screen's quality sheet (DialogOptionClickListener).
                app.ads.EpisodeQualityAdapter adapter = (app.ads.EpisodeQualityAdapter) owner;
                ViewUtils.startVlcPlayer(adapter.activity, urlAt(links, index), item, adapter.activity.settingsManager);
                dialog.hide();
                return;
            }
            case 8: {
                // The MX Player row of a search result's player sheet (app.player.DialogClickListener).
                app.ui.search.CastSessionHandler handler =
                        ((app.ui.search.CastSessionHandler.CastSessionListener.SourceItemAction) owner).listener.handler;
                ViewUtils.startMxPlayer(handler.context, urlAt(links, index), item, handler.settings);
                dialog.hide();
                return;
            }
            case 2: {
                // The web-cast choice of a details row's quality sheet (StreamChoiceDialogListener).
                app.ui.DetailsFragment fragment = ((app.ui.DetailsFragment.ItemCallbacks.SourcesCallback) owner).itemCallbacks.fragment;
                ViewUtils.startWebCast(fragment.context, urlAt(links, index), item, fragment.settings);
                dialog.hide();
                return;
            }
            case 4: {
                // The web-cast choice of a movie's quality sheet (StreamChoiceClickListener kind 0).
                app.ui.RewardPresenter presenter = ((app.ui.QualitySelectionCallback) owner).presenter.owner;
                ViewUtils.startWebCast(presenter.context, urlAt(links, index), item, presenter.settingsManager);
                dialog.hide();
                return;
            }
            case 16: {
                // The in-app player row of a search result's player sheet (ClickDispatcher).
                app.ui.search.CastSessionHandler.CastSessionListener listener =
                        ((app.ui.search.CastSessionHandler.CastSessionListener.CastHolder) owner).sessionListener;
                listener.playInApp((model.Movie) item, urlAt(links, index), null);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("ActionClickListener7 case " + caseId);
        }
    }
}
