/*
 * Observer that binds each non-null paged list into the home fragment's grid adapter on a given
 * RecyclerView, in four columns. TopTeenOrLoginClickListener uses it with mode 1 for its dialog.
 * Both mode branches do the same work, so the mode does not change the result.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class PosterGridObserver implements Observer {

    public final int mode;
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public PosterGridObserver(HomeFragment fragment, RecyclerView recyclerView, int mode) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                PagedList pagedList = (PagedList) value;
                // A null emission leaves the recycler untouched.
                if (pagedList != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 4));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    // gridAdapter is the fragment's single grid adapter. It is shared with the
                    // other grid observers and shows whichever list was submitted last.
                    fragment.gridAdapter.submitList(pagedList);
                    recyclerView.setAdapter(fragment.gridAdapter);
                }

                break;
            }
            default: {
                PagedList pagedList = (PagedList) value;
                if (pagedList != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 4));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitList(pagedList);
                    recyclerView.setAdapter(fragment.gridAdapter);
                }

                break;
            }
        }
    }
}
