package zf;

import androidx.databinding.ObservableBoolean;

/**
 * The variable that the content cards' binding (item_content) reads: one per adapter, shared by its
 * holders. displayOption follows the setting of the same name; the binding shows the title line
 * under each poster while it is on.
 */
public class ImageLoader {

    public final ObservableBoolean displayOption = new ObservableBoolean();
}
