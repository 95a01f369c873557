/*
 * LiveData observer that dispatches on kind. Kinds 0 and the default close a report dialog with a
 * success toast. Kind 1 refreshes the anime comment list. Kind 2 submits filmography pages and
 * registers a cast-details observer once. Kind 3 submits search results and toggles the no-results
 * view. Each branch casts the two stored objects and the emitted value to its own types.
 */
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

import java.util.Objects;

public final class ValueObserver2 implements Observer
{
	public final Object first;	public final Object second; public final int kind;
	/**
	 * Per-instance flag so kind 2 attaches the cast-details observer on the first emission only,
	 * not once per page list.
	 */
	private boolean castDetailsObserved;

	@Override
	public void onChanged(Object value)
	{
		switch (this.kind)
		{
			case 0:
				AnimeDetailsActivity activity = (AnimeDetailsActivity) this.first;
				final Dialog dialog = (Dialog) this.second;
				Report report =(Report) value;
				activity.getClass();
				// A null report leaves the dialog open and shows nothing.
				if (report != null)
				{
					dialog.dismiss();
					Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
				}
				break;

			case 1:
				CommentPostObserver postObserver = (CommentPostObserver) this.first;
				final RecyclerView recyclerView = (RecyclerView) this.second;

				CommentsResponse response = (CommentsResponse) value;
				AnimeDetailsActivity animeDetails = postObserver.activity;
				animeDetails.commentsAdapter.addComments(response.getComments(), animeDetails ,animeDetails.tokenManager, animeDetails.repository);

				// Scrolls using the current adapter's count before it is replaced, so getAdapter
				// must already be non-null. With 5 items it scrolls to position 4.
				recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
				recyclerView.setAdapter(animeDetails.commentsAdapter);
				animeDetails.commentsAdapter.notifyDataSetChanged();
				break;
			case 2:
				CastDetailsActivity castActivity = (CastDetailsActivity) this.first;
				FilmographyAdapter adapter = (FilmographyAdapter) this.second;
				androidx.paging.PagedList filmography = (androidx.paging.PagedList) value;

				// Without this guard, every filmography emission would add another observer on
				// castDetails.
				if (!castDetailsObserved)
				{
					castDetailsObserved = true;
					castActivity.castViewModel.castDetails.observe(castActivity, new com.paypal.android.platform.authsdk.captcha.ui.a_2(castActivity, 11));
				}
				adapter.submitList(filmography);
				break;

			case 3:
				SearchHandler searchHandler = (SearchHandler) this.first;
				String query = (String) this.second;
				androidx.paging.PagedList pagedList = (androidx.paging.PagedList) value;
				// A null list is ignored entirely, leaving the previous results and empty-state
				// visibility as they were.
				if (pagedList != null)
				{
					SearchFragment fragment = searchHandler.fragment;
					fragment.searchAdapter.submitList(pagedList);
					// The submitted list is checked, since the differ applies it asynchronously;
					// requireNonNull throws if it is null.
					Objects.requireNonNull(pagedList);
					if (pagedList.isEmpty())
					{
						fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
						// For the query "abc" this shows "No Results found for abc".
						String message = String.format("No Results found for %s", query);
						fragment.binding.noResultsText.setText(message);
					}
					else
					{
						fragment.binding.noResultsLayout.setVisibility(View.GONE);
					}
				}
				break;

			default:
				StreamingetailsActivity streamingActivity = (StreamingetailsActivity) this.first;
				final Dialog reportDialog = (Dialog)this.second;
				Report streamingReport =(Report) value;
				streamingActivity.getClass();
				if (streamingReport != null)
				{
					reportDialog.dismiss();
					Toast.makeText(streamingActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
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
