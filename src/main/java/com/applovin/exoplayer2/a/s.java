package com.applovin.exoplayer2.a;

import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import prompts.ActionPrompt;

/**
 * The program's confirm callbacks merged under this name, built as new s(kind, target, extra).
 * Kind 7: an action confirmed on a serie's comments list (target the SerieDetailsActivity, extra
 * the serie id) loads that serie's comments again.
 */
public final class s implements ActionPrompt.OnConfirmListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public s(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 7: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                activity.commentsViewModel.loadComments(Integer.parseInt((String) extra));
                return;
            }
            default:
                throw new IllegalStateException("s case " + kind);
        }
    }
}
