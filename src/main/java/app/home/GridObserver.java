/*
 * Observer that binds each non-null paged list it receives into the home fragment's grid adapter
 * on a given RecyclerView, four columns wide. The mode is stored, but both branches run the same
 * steps, so either value gives the same result.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class GridObserver implements Observer {

    public final int mode;
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public GridObserver(HomeFragment fragment, RecyclerView recyclerView, int mode) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                androidx.paging.PagedList fV2_wishlist = (PagedList) value;
                // Null emissions are skipped, and the previously bound list stays on screen.
                if (fV2_wishlist != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 4));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    // gridAdapter belongs to the fragment, so every observer that uses it shares
                    // one adapter and the list submitted last is the one shown.
                    fragment.gridAdapter.submitList(fV2_wishlist);
                    recyclerView.setAdapter(fragment.gridAdapter);
                }

                break;
            }
            default: {
                androidx.paging.PagedList fV2_search = (PagedList) value;
                if (fV2_search != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 4));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitList(fV2_search);
                    recyclerView.setAdapter(fragment.gridAdapter);
                }

                break;
            }
        }
    }
}
