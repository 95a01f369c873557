package dialogs;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * What the program's alert dialogs report to their screen: which button of which dialog (by its
 * tag) was pressed, or that it was shown or dismissed.
 */
public final class DialogEvents {

    private DialogEvents() {
    }

    public enum Type {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED,
        DIALOG_SHOWN,
        DIALOG_DISMISSED
    }

    /** The events of the dialogs that report here, in the order they happen. */
    public static final PublishSubject<Event> events = PublishSubject.create();

    public static final class Event {
        public final String dialogTag;
        public final Type type;

        public Event(String dialogTag, Type type) {
            this.dialogTag = dialogTag;
            this.type = type;
        }
    }
}
