package prompts;

/** A yes/no prompt shown before an action; its listener is told when the user confirms. */
public final class ActionPrompt {

    private ActionPrompt() {
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
