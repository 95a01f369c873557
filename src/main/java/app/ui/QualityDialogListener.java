package app.ui;

import android.content.DialogInterface;

import app.media.AdSource;
import app.media.Episode;
import app.responses.CommentsResponse;
import media.MediaItem2;

/**
 * The quality picked in QualitySelectObserver's dialog: the link of the episode at the picked
 * position of the first source is played for the item.
 */
public final class QualityDialogListener implements DialogInterface.OnClickListener {
    public final QualitySelectObserver observer;
    public final CommentsResponse response;
    public final MediaItem2 item;

    public QualityDialogListener(QualitySelectObserver observer, CommentsResponse response, MediaItem2 item) {
        this.observer = observer;
        this.response = response;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdSource source = response.getSources().get(0);
        String link = ((Episode) source.getEpisodes().get(which)).getLink();
        AdPresenter.AdPresenterTask.startPlayer(observer.holder, item, link);
    }
}
