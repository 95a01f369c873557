package alerts;

import androidx.fragment.app.DialogFragment;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * An alert dialog that reports which of its buttons was clicked, together with the tag it was
 * shown under, to the screens subscribed to results.
 */
public class BaseAlertDialog extends DialogFragment {

    public enum DialogButton {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED
    }

    /** One answer: the tag the dialog was shown under and the button clicked. */
    public static final class DialogResult {
        public final String tag;
        public final DialogButton button;

        public DialogResult(String tag, DialogButton button) {
            this.tag = tag;
            this.button = button;
        }
    }

    /** The answers of every alert dialog, in the order they were given. */
    public static final PublishSubject<DialogResult> results = PublishSubject.create();

    /** Reports a click on one of this dialog's buttons. */
    protected final void sendResult(DialogButton button) {
        results.onNext(new DialogResult(getTag(), button));
    }
}
