/*
 * Observer that binds non-null paged lists for the home fragment in one of two shapes chosen by
 * mode. Mode 0 shows a vertical linear list through the fragment's list adapter. Any other mode
 * shows a four-column grid through its grid adapter, which is the form RecommendedClickListener
 * asks for with mode 1.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class ListObserver implements Observer {

    public final int mode;
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public ListObserver(HomeFragment fragment, RecyclerView recyclerView, int mode) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                androidx.paging.PagedList m = (PagedList) value;
                if (m != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    // setHasFixedSize tells RecyclerView that changes to the content do not change
                    // the view's own size, so it can skip relaying out the view itself.
                    recyclerView.setHasFixedSize(true);
                    fragment.listAdapter.submitList(m);
                    recyclerView.setAdapter(fragment.listAdapter);
                }

                break;
            }
            default: {
                androidx.paging.PagedList fV2_favorites = (PagedList) value;
                // As in mode 0, a null list is skipped and the recycler keeps its current content.
                if (fV2_favorites != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 4));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitList(fV2_favorites);
                    recyclerView.setAdapter(fragment.gridAdapter);
                }

                break;
            }
        }

    }
}
