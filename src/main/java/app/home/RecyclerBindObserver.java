/*
 * Binds each non-null paged list to a recycler view as a four-column grid through the fragment's
 * grid adapter. Both switch branches run the same steps, so every mode value gives the same
 * result. A null list changes nothing. The adapter is read from the fragment on each delivery, and
 * the fragment must be attached so requireActivity can supply the context.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class RecyclerBindObserver
        implements Observer {
    /**
     * Picks a switch branch, but both branches build the same grid with the same adapter.
     */
    public final int mode;

    public final Constants fragment;

    public final RecyclerView recyclerView;


    public RecyclerBindObserver(Constants fragment, RecyclerView recyclerView, int mode2) {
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
                    // The decoration gets 3 with a spacing of 0 dp converted to pixels. Because
                    // decorations append, each non-null delivery adds another one.
                    recyclerView2.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment2.requireActivity(), 0)));
                    Constants constants = (Constants) fragment2;
                    PagedListAdapter adapter = constants.gridAdapter;
                    // Data is submitted before the adapter is attached, so the view binds with
                    // items already present.
                    adapter.submitList(pagedData);
                    recyclerView2.setAdapter(adapter);
                    return;
                }
                // A null list leaves the current adapter and layout in place.
                fragment2.getClass();
                return;
            default:
                PagedList pagedData2 = (PagedList) obj;
                Fragment fragment3 = this.fragment;
                if (pagedData2 != null) {
                    GridLayoutManager gridLayoutManager2 = new GridLayoutManager((Context) fragment3.requireActivity(), 4);
                    RecyclerView recyclerView3 = this.recyclerView;
                    recyclerView3.setLayoutManager(gridLayoutManager2);
                    recyclerView3.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment3.requireActivity(), 0)));
                    Constants constants2 = (Constants) fragment3;
                    // The same gridAdapter as in mode 0. If two observers deliver to it, the later
                    // list replaces the earlier one.
                    PagedListAdapter adapter2 = constants2.gridAdapter;
                    adapter2.submitList(pagedData2);
                    recyclerView3.setAdapter(adapter2);
                    return;
                }
                fragment3.getClass();
                return;
        }
    }
}
