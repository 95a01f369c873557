package app.dialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the cast (the people) of a title once the list is loaded, and keeps it for the rows that
 * show it.
 */
public class CastListener {

    /**
     * Told about the rows of the downloads list: a click on a row (onCastClicked) and a choice in
     * its menu (onItemAction, through the menu listener of the downloads list).
     */
    public interface CastItemCallback extends downloads.DownloadsAdapter.CastItemCallback {
        void onCastClicked(CastItem item);
    }

    /** The row holder whose click reports to {@link CastItemCallback}. */
    public static class CastImageViewHolder {
        public static final int VIEW_TYPE = 0;
    }

    /** The row holder whose menu button opens the download's popup menu. */
    public static class ItemViewHolder {
        public static final int CLASS_INIT = 0;
    }

    /** The cast last loaded, in the order received. */
    public final List<Object> items = new ArrayList<>();

    /** The cast list arrived: it replaces the one shown before (null shows none). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onResult(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }
}
