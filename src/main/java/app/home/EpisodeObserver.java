package app.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

/**
 * Kind 0: shows the latest episodes' paged list in the dialog's recycler as a vertical list
 * through the host's listAdapter. Null values are ignored.
 */
public final class EpisodeObserver implements Observer<PagedList> {

    public final int kind;
    public final Constants host;
    public final RecyclerView recyclerView;

    public EpisodeObserver(int kind, Constants host, RecyclerView recyclerView) {
        this.kind = kind;
        this.host = host;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(PagedList pagedList) {
        if (pagedList == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(host.requireActivity()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(host.requireActivity(), 0)));
        host.listAdapter.submitList(pagedList);
        recyclerView.setAdapter(host.listAdapter);
    }
}
