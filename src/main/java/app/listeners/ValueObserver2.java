package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.casts.CastDetailsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import app.responses.CommentsResponse;
import app.report.Report;
import app.ui.search.SearchFragment;
import app.search.SearchHandler;
import app.ui.adapters.FilmographyAdapter;

import java.util.AbstractCollection;
import java.util.Objects;

/**
 * LiveData observer where kind selects the branch and fixes the types of first, second and the
 * emitted value.
 */
public final class ValueObserver2 implements Observer
{
	public final Object first;	public final Object second; public final int kind;
	private boolean castDetailsObserved;

	@Override
	public void onChanged(Object yrden)
	{
		switch (this.kind)
		{
			case 0:
				AnimeDetailsActivity activity = (AnimeDetailsActivity) this.first;
				final Dialog dialog = (Dialog) this.second;
				Report report =(Report) yrden;
				activity.getClass();
				// A null Report leaves the dialog open and shows no toast.
				if (report != null)
				{
					dialog.dismiss();
					Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
				}
				break;

			case 1:
				CommentPostObserver fW = (CommentPostObserver) this.first;
				final RecyclerView fxs = (RecyclerView) this.second;

				CommentsResponse asd = (CommentsResponse) yrden;
				AnimeDetailsActivity animeDetails = fW.activity;
				animeDetails.commentsAdapter.addComments(asd.getComments(), animeDetails ,animeDetails.tokenManager, animeDetails.repository);

				// Scrolls using the adapter attached before it is set again; with no rows the
				// position is -1.
				fxs.scrollToPosition(fxs.getAdapter().getItemCount() - 1);
				fxs.setAdapter(animeDetails.commentsAdapter);
				animeDetails.commentsAdapter.notifyDataSetChanged();
				break;
			case 2:
				CastDetailsActivity activity1 = (CastDetailsActivity) this.first;
				FilmographyAdapter adap = (FilmographyAdapter) this.second;
				androidx.paging.PagedList yc = (androidx.paging.PagedList) yrden;

				if (!castDetailsObserved)
				{
					castDetailsObserved = true;
					activity1.castViewModel.castDetails.observe(activity1, new com.paypal.android.platform.authsdk.captcha.ui.a_2(activity1, 11));
				}
				adap.submitList(yc);
				break;

			case 3:
				SearchHandler mAble = (SearchHandler) this.first;
				String CharCh = (String) this.second;
				androidx.paging.PagedList pagedList = (androidx.paging.PagedList) yrden;
				if (pagedList != null)
				{
					SearchFragment ma = mAble.fragment;
					ma.searchAdapter.submitList(pagedList);
					androidx.paging.PagedList<?> differ = pagedList;
					// The submitted list is checked, since the differ applies it asynchronously;
					// requireNonNull throws if it is null.
					AbstractCollection<?> mediaItem2 = differ;
					if (mediaItem2 == null)
					{
						mediaItem2 = differ;
					}
					Objects.requireNonNull(mediaItem2);
					boolean isEmpty = mediaItem2.isEmpty();
					// An empty result shows the no-results layout with the query, for example "No
					// Results found for abc".
					if (isEmpty)
					{
						ma.binding.noResultsLayout.setVisibility(View.VISIBLE);
						String t = String.format("No Results found for %s", CharCh);
						ma.binding.noResultsText.setText(t);
					}
					else
					{
						ma.binding.noResultsLayout.setVisibility(View.GONE);
					}
				}
				break;

			default:
				// Covers kind 4 and any other unmatched value; it behaves like case 0, but for the
				// streaming screen.
				StreamingetailsActivity activity70 = (StreamingetailsActivity) this.first;
				final Dialog mTe = (Dialog)this.second;
				Report repoFriends =(Report) yrden;
				activity70.getClass();
				if (repoFriends != null)
				{
					mTe.dismiss();
					Toast.makeText(activity70, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	public ValueObserver2(int kind, Object first, Object second)
	{
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
}
