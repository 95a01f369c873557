package bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/**
 * Binding for the watch progress of a history row (layout item_content): the progress box, its bar
 * and the time left, hidden until the row has a saved position.
 */
public class ItemBinding extends ViewDataBinding {

    public final View resumeLayout;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;
    /** The same views under the names the history observer reads. */
    public final View progressContainer;
    public final ProgressBar progressBar;
    public final TextView remainingTime;

    private ItemBinding(View root) {
        super(root);
        resumeLayout = root.findViewById(R.id.progress_container);
        resumeProgressBar = root.findViewById(R.id.progress_bar);
        timeRemaining = root.findViewById(R.id.remaining_time);
        progressContainer = resumeLayout;
        progressBar = resumeProgressBar;
        remainingTime = timeRemaining;
    }

    public static ItemBinding bind(View root) {
        return new ItemBinding(root);
    }
}
