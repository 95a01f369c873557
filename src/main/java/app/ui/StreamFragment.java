package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.util.ViewUtils;
import media.MediaItem2;

/**
 * The program's player buttons of the quality sheets, merged under this name and built as
 * new StreamFragment(owner, links, index, item, dialog, kind): kind picks the branch and the types
 * its arguments are cast to. Each hands the index-th link of links to a player and hides the sheet.
 */
public final class StreamFragment implements View.OnClickListener {
    public final Object owner;
    public final Object links;
    public final int index;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public StreamFragment(Object owner, Object links, int index, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    /** The link at index, whether the sheet listed qualities or media links. */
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
        switch (kind) {
            case 1: {
                // The web-cast row of a details row's quality sheet (StreamChoiceDialogListener).
                DetailsFragment fragment = ((DetailsFragment.ItemCallbacks.SourcesCallback) owner).itemCallbacks.fragment;
                ViewUtils.startWebCast(fragment.context, urlAt((ArrayList) links, index), item, fragment.settings);
                dialog.hide();
                return;
            }
            case 0:
            case 2: {
                // The VLC (0) and MX Player (2) rows of an episode list's link sheet
                // (StreamChoiceListener): links is the response whose first item's videos the
                // sheet listed.
                AdPresenter presenter = ((QualitySelectObserver) owner).holder.owner;
                String link = ((app.responses.CommentsResponse) links).getItems().get(0).getVideos().get(index).getLink();
                if (kind == 0) {
                    ViewUtils.startVlcPlayer(presenter.context, link, item, presenter.settingsManager);
                } else {
                    ViewUtils.startMxPlayer(presenter.context, link, item, presenter.settingsManager);
                }
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("StreamFragment case " + kind);
        }
    }
}
