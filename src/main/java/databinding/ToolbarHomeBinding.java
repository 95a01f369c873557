package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for toolbar_home, the home screen's toolbar that fades in as the page scrolls. */
public class ToolbarHomeBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    private ToolbarHomeBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
    }

    public static ToolbarHomeBinding bind(View root) {
        return new ToolbarHomeBinding(root);
    }
}
