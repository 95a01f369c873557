/*
 * Click listener for dialog buttons whose kind selects what the two untyped slots hold and what
 * runs. Most branches start playback of a stream, episode, download or streaming entry and then
 * close the dialog. One branch runs a background action for a movie list item. Each branch casts
 * the slots to its own types.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import app.player.stream.ListFragment;
import app.ui.QualitySelectObserver;
import app.ui.ServerAdapter;
import app.media.AdSource;
import media.MediaItem2;
import app.util.ViewUtils;
import app.lists.MovieListAdapter;
import app.downloads.DownloadListAdapter;
import model.Movie;
import core.AppContext;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DialogClickListener implements View.OnClickListener
{
	/**
	 * Meaning depends on kind. A mismatch surfaces as ClassCastException on click.
	 */
	public final Object first,second;
	public final Dialog dialog;
	public final int kind;

	@Override
	public final void onClick(View v)
	{
		switch (this.kind)
		{
			case 0:
				StreamFragment.StreamCallbacks a = (StreamFragment.StreamCallbacks) this.first;
				AdSource b = (AdSource) this.second;
				StreamFragment streamFragment = a.owner;
				// Plays the first video link of the source, so a source with no links throws
				// IndexOutOfBoundsException.
				String qualityValue = b.getVideoLinks().get(0).getLink();
				ViewUtils.playStream(streamFragment.context, qualityValue, b, streamFragment.settingsManager);
				this.dialog.hide();
				break;

			case 1:
				QualitySelectObserver observer = (QualitySelectObserver) this.first;
				MediaItem2 movieItem = (MediaItem2) this.second;
				app.ui.AdPresenter.AdPresenterTask holder = observer.holder;
				Context context = holder.owner.context;
				ViewUtils.playEpisode(context, movieItem.getLink(), movieItem, holder.owner.settingsManager);
				this.dialog.hide();
				break;

			case 2:
				DownloadListAdapter.DownloadTask a2 = (DownloadListAdapter.DownloadTask) this.first;
				String filename = (String) this.second;
				DownloadListAdapter ppwjd = a2.owner;
				// Starts the player on the given filename with the adapter's media and settings,
				// passing null and false for the last two arguments.
				ViewUtils.startPlayer(ppwjd.context, filename, ppwjd.media, ppwjd.settingsManager, null,
							 false);
				this.dialog.dismiss();
				break;
			case 3:
				MovieListAdapter.ItemViewHolder viewHolder = (MovieListAdapter.ItemViewHolder) this.first;
				Movie movie = (Movie) this.second;
				io.reactivex.rxjava3.disposables.CompositeDisposable mpad = viewHolder.owner.compositeDisposable;
				// The action runs on the IO scheduler. Its disposable goes into the adapter's
				// composite so the adapter can dispose it.
				io.reactivex.rxjava3.core.Completable d = io.reactivex.rxjava3.core.Completable.fromAction(new com.applovin.exoplayer2.a.l0_2(9, viewHolder, movie));
				mpad.add(d.subscribeOn(Schedulers.io()).subscribe());
				this.dialog.dismiss();
				break;

			case 4:
				EpisodeDetailsActivity episodeActivity = (EpisodeDetailsActivity) this.first;
				MediaItem2 mTag = (MediaItem2)this.second;
				ViewUtils.playEpisode(episodeActivity, mTag.getLink(), mTag, episodeActivity.settingsManager);
				this.dialog.hide();
				break;

			case 5:
				StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.first;
				String asd = (String) this.second;
				ViewUtils.playStreaming(streamingetailsActivity, streamingetailsActivity.media, streamingetailsActivity.settingsManager, asd);
				this.dialog.hide();
				break;

			default:
				ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent beanPopMenuListener =
						(ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent) this.first;
				Movie assistido = (Movie) this.second;
				ListFragment.ActivityTagHolderAlt holderOwner = beanPopMenuListener.owner;
				Context con = holderOwner.owner.context;
				// Uses the first episode item for both the link and the item, so the movie needs
				// at least one episode item.
				String situ = assistido.getEpisodeItems().get(0).getLink();
				AppContext dAct4 = holderOwner.owner.settingsManager;
				ViewUtils.playEpisodeItem(con, situ, assistido, assistido.getEpisodeItems().get(0));
				this.dialog.hide();
				break;
		}
	}

	/**
	 * Kind 0 to 5 select a case, and any other value takes the default episode branch.
	 */
	public DialogClickListener(Object first, Object second, Dialog dialog, int kind)
	{
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.dialog = dialog;
	}
}
