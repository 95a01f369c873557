package app.tasks;

import app.ui.RewardedAdManager;
import io.reactivex.rxjava3.functions.Action;
import logging.Logger;

/**
 * Local work a screen runs off the main thread (kind 12: a rewarded row's title, the manager's
 * last request, is added to the local watchlist).
 */
public final class ActionTask implements Action {
    public final Object target;
    public final int kind;

    public ActionTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        RewardedAdManager manager = ((RewardedAdManager.RewardAdListener) target).manager;
        Logger.tree.log("Adding %s to database", manager.lastRequest.getName());
        manager.detailsRepo.localSource.insert(manager.lastRequest);
    }
}
