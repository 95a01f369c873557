package app.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 0: shows the latest episodes' paged list in the dialog's recycler as a vertical list
 * through the host's listAdapter (ListObserver case 0).
 */
public final class EpisodeObserver implements Observer<PagedList> {

    public final int kind;
    public final HomeFragment host;
    public final RecyclerView recyclerView;

    public EpisodeObserver(int kind, HomeFragment host, RecyclerView recyclerView) {
        this.kind = kind;
        this.host = host;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(PagedList pagedList) {
        new ListObserver(host, recyclerView, 0).onChanged(pagedList);
    }
}
