package listeners;

import android.content.Intent;
import android.view.View;

import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.payment.PaymentDetails;

/**
 * The program's click listeners merged under this name, built as new DispatchingClickListener(target,
 * caseId).
 * Case 7: "start watching" in the payment success dialog of PaymentDetails opens the main screen and
 * closes the payment screen.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    public final Object target;
    public final int caseId;

    public DispatchingClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 7: {
                PaymentDetails activity = (PaymentDetails) target;
                activity.startActivity(new Intent(activity, BaseActivity.class));
                activity.finish();
                return;
            }
            default:
                throw new IllegalStateException("DispatchingClickListener case " + caseId);
        }
    }
}
