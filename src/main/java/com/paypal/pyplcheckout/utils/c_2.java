package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.view.View;

import app.ui.AdPresenter;
import app.ui.QualitySelectObserver;
import app.util.ViewUtils;
import media.MediaItem2;

/**
 * The program's click handlers merged under this name, built as new c_2(caseId, owner, item,
 * extra); caseId picks the branch and the types its arguments are cast to.
 */
public final class c_2 implements View.OnClickListener {
    public final int caseId;
    public final Object owner;
    public final Object item;
    public final Object extra;

    public c_2(int caseId, Object owner, Object item, Object extra) {
        this.caseId = caseId;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 1: {
                // The resume button of an anime's details screen: plays the episode it resumes.
                com.sellevan.ui.animes.AnimeDetailsActivity activity = (com.sellevan.ui.animes.AnimeDetailsActivity) owner;
                activity.startStream((app.media.AnimeDetails) extra, (model.Movie) item);
                return;
            }
            case 3: {
                // The MX Player choice of QualitySelectObserver's player sheet.
                QualitySelectObserver observer = (QualitySelectObserver) owner;
                MediaItem2 media = (MediaItem2) item;
                AdPresenter presenter = observer.holder.owner;
                ViewUtils.startMxPlayer(presenter.context, media.getLink(), media, presenter.appContext);
                ((Dialog) extra).hide();
                return;
            }
            default:
                throw new IllegalStateException("c_2 case " + caseId);
        }
    }
}
