package app.ui.details;

/**
 * The details screen's dialog listener, as the shared dialog close listener reads it: only its
 * class mark is touched before the dialog is dismissed.
 */
public class DetailsScreen {

    /** Class mark read by the option dialogs. */
    public static final class listener {
        public static final int initMarker = 0;

        private listener() {
        }
    }
}
