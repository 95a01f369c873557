/*
 * RxJava Action that writes one record through the owning manager's repository. Action 0 saves the
 * manager's mediaEntry; any other value inserts its watchlistEntry through the watchlist DAO.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Action;

public final class PlayerActionRunnable implements Action {
    public final RewardedAdManager.RewardAdListener owner;
    public final int action;

    public PlayerActionRunnable(RewardedAdManager.RewardAdListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int action = this.action;
        RewardedAdManager.RewardAdListener rewardAdListener = this.owner;
        // Both entries are read from the manager when run executes, not when the action is built,
        // so whatever they hold at that moment is what gets stored.
        switch (action) {
            case 0:
                RewardedAdManager rewardedAdManager = rewardAdListener.manager;
                rewardedAdManager.repository.saveMedia(rewardedAdManager.mediaEntry);
                return;
            default:
                RewardedAdManager rewardedAdManager2 = rewardAdListener.manager;
                rewardedAdManager2.repository.watchlistDao.insert(rewardedAdManager2.watchlistEntry);
                return;
        }
    }
}
