package comments;

import prompts.ActionPrompt;

/**
 * The comments list of an episode's comments dialog. Besides the rows, it holds what runs when the
 * user confirms an action on the list (the list is then asked for again).
 */
public class CommentsAdapter extends app.comments.CommentsAdapter {

    /** Told when the user confirms an action on a comment. */
    public ActionPrompt.OnConfirmListener clickListener;

    @Override
    protected void deleted(app.comments.CommentItem comment) {
        super.deleted(comment);
        clickListener.onConfirm();
    }
}
