package pagination;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The program's base of its paged grids (casters, filmography): a PagedListAdapter over items of
 * any type, told apart by the subclass's diff callback.
 */
public abstract class BasePagedAdapter extends PagedListAdapter<Object, RecyclerView.ViewHolder> {

    protected BasePagedAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
