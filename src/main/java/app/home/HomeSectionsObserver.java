/*
 * Observer that keeps the home fragment's sections in step with account and content data, with the
 * mode chosen at construction deciding which section an emission updates. Mode 0 switches the
 * header between the signed-in and logged-out views. Modes 1 and 3 refill the casters and
 * suggested-movies lists and hide a section when it is empty. Mode 2 shows the watch history in
 * reverse order. Any other mode sends a signed-in user back to the splash screen.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.sellevan.R;
import com.sellevan.ui.splash.SplashActivity;

import java.util.Collections;
import java.util.List;

import app.account.UserAccount;
import app.responses.CommentsResponse;
import credits.CastModel;
import model.Movie;
import app.player.stream.ListFragment;
import app.ui.CasterListAdapter;
import app.ui.SuggestedMoviesAdapter;
import app.util.ViewUtils;

public final class HomeSectionsObserver implements Observer {

    public final int mode;
    public final HomeFragment fragment;

    public HomeSectionsObserver(HomeFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                HomeFragment fragment4 = this.fragment;
                UserAccount account = (UserAccount) value;
                if (account != null) {
                    fragment4.profileHeader.bind(account);
                    fragment4.headerBinding.loggedOutView.setVisibility(View.GONE);
                    // The upgrade prompt appears only when the subscription status is exactly 0;
                    // any other value hides it. getSubscriptionStatus must not return null, since
                    // intValue() is called on it.
                    if (account.getSubscriptionStatus().intValue() == 0) {
                        fragment4.headerBinding.upgradeView.setVisibility(View.VISIBLE);
                    } else {
                        fragment4.headerBinding.upgradeView.setVisibility(View.GONE);
                    }

                } else {
                    // With no account, the header offers sign-in instead and the upgrade prompt is
                    // hidden.
                    fragment4.headerBinding.upgradeView.setVisibility(View.GONE);
                    fragment4.headerBinding.loggedOutView.setVisibility(View.VISIBLE);
                }

                break;
            }
            case 1: {
                HomeFragment fragment3 = this.fragment;
                CommentsResponse response = (CommentsResponse) value;
                CasterListAdapter adapter = fragment3.casterListAdapter;
                List<CastModel> items = response.getCasters();
                FragmentActivity activity = fragment3.requireActivity();
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // The title and the list share one visibility. An empty caster list, for example
                // zero items, removes the whole section with GONE rather than leaving a header
                // with nothing under it.
                if (fragment3.casterListAdapter.getItemCount() == 0) {
                    fragment3.binding.castersTitle.setVisibility(View.GONE);
                    fragment3.binding.castersRecycler.setVisibility(View.GONE);
                } else {
                    fragment3.binding.castersTitle.setVisibility(View.VISIBLE);
                    fragment3.binding.castersRecycler.setVisibility(View.VISIBLE);
                }

                break;
            }
            case 2: {
                HomeFragment fragment2 = this.fragment;
                List history = (List) value;
                // The emitted list is reversed in place, so the object held by the source is
                // reordered too; for example, [a, b, c] becomes [c, b, a] for both.
                Collections.reverse(history);
                ListFragment adapter = fragment2.historyAdapter;
                adapter.items = history;
                adapter.notifyDataSetChanged();
                // The adapter is set on the recycler again on every emission, after its items have
                // been replaced.
                fragment2.binding.historyRecycler.setAdapter(fragment2.historyAdapter);
                if (fragment2.historyAdapter.getItemCount() == 0) {
                    fragment2.binding.historyHeader.setVisibility(View.GONE);
                    fragment2.binding.historyLayout.setVisibility(View.GONE);
                    // The title text is the same in both branches; only the header and layout
                    // visibility depend on whether the history is empty.
                    fragment2.binding.historyTitle.setText(fragment2.getString(R.string.continue_watching));
                } else {
                    fragment2.binding.historyTitle.setText(fragment2.getString(R.string.continue_watching));
                    fragment2.binding.historyHeader.setVisibility(View.VISIBLE);
                    fragment2.binding.historyLayout.setVisibility(View.VISIBLE);
                }

                break;
            }
            case 3: {
                HomeFragment fragment5 = this.fragment;
                CommentsResponse response = (CommentsResponse) value;
                SuggestedMoviesAdapter adapter = fragment5.suggestedAdapter;
                List<Movie> items = response.getSuggestedMovies();
                FragmentActivity activity = fragment5.requireActivity();
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                if (fragment5.suggestedAdapter.getItemCount() == 0) {
                    fragment5.binding.suggestedTitle.setVisibility(View.GONE);
                    fragment5.binding.suggestedRecycler.setVisibility(View.GONE);
                } else {
                    fragment5.binding.suggestedTitle.setVisibility(View.VISIBLE);
                    fragment5.binding.suggestedRecycler.setVisibility(View.VISIBLE);
                }

                break;
            }
            default: {
                HomeFragment fragment = this.fragment;
                UserAccount account = (UserAccount) value;
                // A null account is ignored. Only a non-null value shows the message, opens
                // SplashActivity and finishes the activity.
                if (account != null) {
                    ViewUtils.showMessage(fragment.requireActivity(), "You Subscription has ended !");
                    fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                    fragment.requireActivity().finish();
                }

                break;
            }
        }
    }
}
