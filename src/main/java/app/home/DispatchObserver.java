/*
 * LiveData observer whose constructor-chosen mode picks one of four unrelated reactions, with
 * target and extra cast to whatever that mode expects. Mode 0 binds a paged list into a
 * four-column grid on the home fragment. Mode 1 hands a login result to LoginActivity. Mode 2
 * fills the comments list and toggles its empty and loading views. Any other mode forwards target,
 * extra and a Boolean value to ComposeFormDataCollectionFragment.l unchanged.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.ui.login.LoginActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.ComposeFormDataCollectionFragment;

import java.util.List;

import hj.j_2;
import androidx.paging.PagedList;
import app.responses.CommentsResponse;
import app.comments.CommentsAdapter;
import app.comments.CommentsFragment;
import core.AppContext;
import app.comments.CommentItem;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import app.watchlist.WatchlistResult;

public final class DispatchObserver implements Observer {
    public final int mode;
    public final Object target;
    public final Object extra;

    public DispatchObserver(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        // target and extra must match the types each case casts them to; a mismatch throws
        // ClassCastException at the first emission, not at construction.
        switch (mode) {
            case 0: {
                HomeFragment fragment = (HomeFragment) target;
                RecyclerView recyclerView = (RecyclerView) extra;
                androidx.paging.PagedList m = (PagedList) value;
                // A null list is ignored, and the recycler keeps whatever it showed before.
                if (m != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 4));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitList(m);
                    recyclerView.setAdapter(fragment.gridAdapter);
                }

                break;
            }
            case 1:
                // extra carries the String passed to the login handler along with the emitted
                // result.
                LoginActivity.handleLoginResult((LoginActivity) target, (String) extra, (WatchlistResult) value);
                break;
            case 2: {
                CommentsFragment commentsFragment = (CommentsFragment) target;
                CommentsAdapter commentsAdapter = (CommentsAdapter) extra;
                CommentsResponse response = (CommentsResponse) value;
                List<CommentItem> items = response.getComments();
                AppContext context = commentsFragment.appContext;
                // The response must be non-null. Its comment list and the fragment's context
                // replace the adapter's data before a full refresh.
                commentsAdapter.items = items;
                commentsAdapter.context = context;
                commentsAdapter.notifyDataSetChanged();

                // The count is read after the new list is set, so an empty response shows the
                // empty view; for example, zero comments makes emptyView visible.
                if (commentsAdapter.getItemCount() == 0) {
                    commentsFragment.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    commentsFragment.binding.emptyView.setVisibility(View.GONE);
                }

                // The progress bar is hidden whether or not any comments arrived.
                commentsFragment.binding.progressBar.setVisibility(View.GONE);
                break;
            }
            default:
                ComposeFormDataCollectionFragment.l((ComposeFormDataCollectionFragment) target, (j_2) extra, (Boolean) value);
                break;
        }
    }
}
