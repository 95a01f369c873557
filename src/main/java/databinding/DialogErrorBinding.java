package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for dialog_error: the error detail (hidden until asked for) and the button that shows it. */
public class DialogErrorBinding extends ViewDataBinding {

    public final Button reportButton;
    public final TextView detailText;

    private DialogErrorBinding(View root) {
        super(root);
        reportButton = root.findViewById(R.id.report_button);
        detailText = root.findViewById(R.id.detail_text);
    }

    public static DialogErrorBinding bind(View root) {
        return new DialogErrorBinding(root);
    }

    /** The error detail the text shows. */
    public void setDetail(String detail) {
        detailText.setText(detail);
    }
}
