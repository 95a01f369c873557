package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.payment.Payment;

/**
 * The go-pro link of the watch-to-unlock dialog: the plans screen opens and the dialog closes.
 */
public final class GoProClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final Dialog dialog;

    public GoProClickListener(int kind, Context context, Dialog dialog) {
        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(context, Payment.class));
        dialog.dismiss();
    }
}
