package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.player.stream.LinkSelectCallback;
import app.player.stream.ListFragment;
import app.quality.QualityOption;
import app.util.ViewUtils;
import media.MediaItem2;

/**
 * The program's "MX Player" buttons of the player sheets, merged under this name and built as
 * new b_2(owner, links, index, item, dialog, caseId): caseId picks the branch and the types its
 * arguments are cast to. Each plays the index-th link of links in MX Player and hides the sheet.
 */
public final class b_2 implements View.OnClickListener {
    public final Object owner;
    public final ArrayList links;
    public final int index;
    public final Object item;
    public final Dialog dialog;
    public final int caseId;

    public b_2(Object owner, ArrayList links, int index, Object item, Dialog dialog, int caseId) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
        this.caseId = caseId;
    }

    /**
     * The in-app player row of a download row's quality sheet (StreamChoiceClickListener3), built
     * with the item before the links and no caseId.
     */
    public b_2(app.ui.QualityFetchCallback owner, MediaItem2 item, ArrayList links, int index, Dialog dialog) {
        this(owner, links, index, item, dialog, 11);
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
            case 3: {
                // The MX Player choice of the episode sheet of MultiActionClickListener.
                app.ui.AdPresenter presenter = ((app.ui.StreamChooser) owner).task.owner;
                ViewUtils.startMxPlayer(presenter.context, urlAt(links, index), item, presenter.appContext);
                dialog.hide();
                return;
            }
            case 10: {
                // The MX Player choice of the server picker of a history row (ServerChoiceClickListener).
                ListFragment fragment = ((LinkSelectCallback) owner).owner.holder.fragment;
                ViewUtils.startMxPlayer(fragment.context, urlAt(links, index), item, fragment.settings);
                dialog.hide();
                return;
            }
            case 5: {
                // The MX Player choice of a details row's quality sheet (StreamChoiceDialogListener).
                app.ui.DetailsFragment fragment = ((app.ui.DetailsFragment.ItemCallbacks.SourcesCallback) owner).itemCallbacks.fragment;
                ViewUtils.startMxPlayer(fragment.context, urlAt(links, index), item, fragment.settings);
                dialog.hide();
                return;
            }
            case 6: {
                // The MX Player choice of a movie's quality sheet (StreamChoiceClickListener kind 0).
                app.ui.RewardPresenter presenter = ((app.ui.QualitySelectionCallback) owner).presenter.owner;
                ViewUtils.startMxPlayer(presenter.context, urlAt(links, index), item, presenter.settingsManager);
                dialog.hide();
                return;
            }
            case 11: {
                // The in-app player choice of a download row's quality sheet: plays the picked
                // quality of the item.
                app.ui.DownloadScreen.DownloadHolder holder = ((app.ui.QualityFetchCallback) owner).parent;
                app.ui.DownloadScreen.DownloadHolder.playLink(holder, (MediaItem2) item, urlAt(links, index));
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("b_2 case " + caseId);
        }
    }
}
