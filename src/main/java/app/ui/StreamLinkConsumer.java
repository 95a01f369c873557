/*
 * Decides how to play one download row once a stream lookup returns. Only the first response
 * item's video list is examined: if it is empty, a no-streams message appears. If the
 * quality-dialog setting is 1, the user picks a server from a dialog handled by
 * StreamChoiceListener. Otherwise the item's embed flag, then its resolve flag, choose between the
 * embed activity with the saved link, link resolution, or direct playback of the item's own link.
 * A lookup error shows the same no-streams message.
 */
package app.ui;

import android.content.Intent;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EmbedActivity;

import app.responses.CommentsResponse;

import media.MediaItem2;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import app.util.MessageHelper;

public final class StreamLinkConsumer implements Observer {

    public final DownloadScreen.DownloadHolder owner;

    public final MediaItem2 item;

    /**
     * Used only by the embed branch; the resolve and direct branches play from the item instead.
     */
    public final String link;

    public StreamLinkConsumer(DownloadScreen.DownloadHolder owner, MediaItem2 item, String
            link) {
        this.owner = owner;
        this.item = item;
        this.link = link;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object t) {
        CommentsResponse comment = (CommentsResponse) t;
            // Only the first item's videos are checked; an empty items list counts as no streams.
            if (comment.getItems().isEmpty() || comment.getItems().get(0).getVideos() == null || comment.getItems().get(0).getVideos().isEmpty()) {
                MessageHelper.showNoStreams(owner.screen.context);
                return;
            }

            // The branches are checked in order, so the quality dialog wins over the item's flags.
            // For example, with qualityDialog 1 and embed "1", the dialog still appears and the
            // embed activity is not opened.
            if (owner.screen.settings.getSettings().getQualityDialog() == 1) {
                // The label at index i is the server of video i. String.valueOf turns a null
                // server into the text "null" rather than failing.
                String[] vList = new String[comment.getItems().get(0).getVideos().size()];
                for (int i = 0; i <
                        comment.getItems().get(0).getVideos().size(); i++) {
                    vList[i] = String.valueOf(comment.getItems().get(0)
                            .getVideos().get(i).getServer());
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new
                        androidx.appcompat.app.AlertDialog.Builder(owner.screen.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(vList, new StreamChoiceListener(this,
                        item, comment));
                builder.show();
                return;
            } else if (String.valueOf(item.getEmbed()).equals("1")) {
                Intent intent = new Intent(owner.screen.context, EmbedActivity.class);
                intent.putExtra("link", link);
                owner.screen.context.startActivity(intent);
                return;
            } else if (item.getResolveLink() == 1) {
                DownloadScreen.DownloadHolder.resolveAndPlay(owner, item);
                return;
            } else {
                // Plays item.getLink() rather than the link field; the two are not assumed to be
                // the same.
                DownloadScreen.DownloadHolder.playLink(owner, item, item.getLink());
            }

    }

    @Override
    public void onError(@NotNull Throwable e) {
        MessageHelper.showNoStreams(owner.screen.context);
    }

    @Override
    public void onComplete() {
    }

}
