/*
 * Resolves the file list and the pull-to-refresh layout around it from an already inflated root.
 * There is no inflate method, so callers must inflate the layout themselves and then call bind.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevan.R;

/** Binding for activity_filemanager_dialog: the folder's files, inside a pull-to-refresh layout. */
public class ActivityFilemanagerDialogBinding extends ViewDataBinding {

    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView fileList;

    private ActivityFilemanagerDialogBinding(View root) {
        super(root);
        // A layout missing either id leaves that field null rather than failing here.
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        fileList = root.findViewById(R.id.file_list);
    }

    public static ActivityFilemanagerDialogBinding bind(View root) {
        return new ActivityFilemanagerDialogBinding(root);
    }
}
