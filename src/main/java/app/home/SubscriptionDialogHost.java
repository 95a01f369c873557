package app.home;

/**
 * The home page as the subscription dialogs (cancel, resend confirmation) see it: the screen
 * itself (fragment) and the same page as the shared base (homeFragment), whose repositories and
 * account they use.
 */
public final class SubscriptionDialogHost {

    public final HomeFragment fragment;
    public final Constants homeFragment;

    public SubscriptionDialogHost(HomeFragment fragment) {
        this.fragment = fragment;
        this.homeFragment = fragment;
    }
}
