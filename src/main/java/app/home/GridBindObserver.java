/*
 * When a non-null paged list arrives, binds it to the recycler view as a four-column grid with
 * spacing, through the given cast adapter. A null list changes nothing. The fragment supplies the
 * activity context, so it must be attached when a list is delivered.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import app.ui.adapters.CastAdapter;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class GridBindObserver implements Observer {

    public final CastAdapter adapter;

    public final Constants fragment;

    public final RecyclerView recyclerView;


    public GridBindObserver(Constants fragment, RecyclerView recyclerView, CastAdapter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override 
    public final void onChanged(Object obj) {
        PagedList pagedData = (PagedList) obj;
        Fragment fragment2 = this.fragment;
        if (pagedData != null) {
            // The grid is four columns wide, and the decoration gets 3 with a spacing of 0 dp
            // converted to pixels.
            GridLayoutManager gridLayoutManager = new GridLayoutManager((Context) fragment2.requireActivity(), 4);
            RecyclerView recyclerView2 = this.recyclerView;
            recyclerView2.setLayoutManager(gridLayoutManager);
            // addItemDecoration appends rather than replaces, so each non-null list adds one more
            // decoration to the same view.
            recyclerView2.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment2.requireActivity(), 0)));
            // Relies on CastAdapter being a PagedListAdapter.
            PagedListAdapter pagedAdapter = this.adapter;
            // The adapter gets the list before it is attached, so the view has data when it first
            // binds.
            pagedAdapter.submitList(pagedData);
            recyclerView2.setAdapter(pagedAdapter);
            return;
        }
        // A null list only touches the fragment. The view keeps whatever adapter and layout it
        // already had.
        fragment2.getClass();
    }
}
