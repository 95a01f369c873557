/*
 * Binds each non-null paged list from the fragment to a recycler view, with the layout set by
 * mode. Mode 0 uses a four-column grid and the fragment's grid adapter. Every other mode value
 * uses a vertical linear list and the fragment's list adapter. A null list leaves the view
 * unchanged. The adapters are read from the fragment at each delivery, so they must be set before
 * data arrives.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class LinearBindObserver
        implements Observer {
    /**
     * Only 0 is treated specially, and any other value takes the linear-list branch.
     */
    public final int mode;

    public final Constants fragment;

    public final RecyclerView recyclerView;


    public LinearBindObserver(Constants fragment, RecyclerView recyclerView, int mode2) {
        this.mode = mode2;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override 
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                PagedList pagedData = (PagedList) obj;
                Fragment fragment2 = this.fragment;
                if (pagedData != null) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager((Context) fragment2.requireActivity(), 4);
                    RecyclerView recyclerView2 = this.recyclerView;
                    recyclerView2.setLayoutManager(gridLayoutManager);
                    recyclerView2.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment2.requireActivity(), 0)));
                    // The field is already declared as Constants, so this cast cannot fail.
                    Constants constants = (Constants) fragment2;
                    PagedListAdapter adapter = constants.gridAdapter;
                    // The list is submitted before the adapter is attached, and each delivery adds
                    // another spacing decoration.
                    adapter.submitList(pagedData);
                    recyclerView2.setAdapter(adapter);
                    return;
                }
                fragment2.getClass();
                return;
            default:
                PagedList pagedData2 = (PagedList) obj;
                Fragment fragment3 = this.fragment;
                if (pagedData2 != null) {
                    // The layout manager takes getActivity(), but the next line calls
                    // requireActivity(), which throws if the fragment is detached.
                    this.recyclerView.setLayoutManager(new LinearLayoutManager(fragment3.getActivity()));
                    this.recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(fragment3.requireActivity(), 0)));
                    // Declares that content changes do not alter the RecyclerView's own size,
                    // which lets it skip relayouts when items change.
                    this.recyclerView.setHasFixedSize(true);
                    Constants constants2 = (Constants) fragment3;
                    PagedListAdapter adapter2 = constants2.listAdapter;
                    // The list adapter is separate from the grid adapter used in mode 0, so the
                    // two modes do not share a list.
                    adapter2.submitList(pagedData2);
                    this.recyclerView.setAdapter(adapter2);
                    return;
                }
                // A null list leaves the view as it was.
                fragment3.getClass();
                return;
        }
    }
}
