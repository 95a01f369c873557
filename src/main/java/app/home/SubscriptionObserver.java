/*
 * Handles LiveData emissions for the home screen, with the branch chosen by kind. Kind 0 takes a
 * CommentsResponse, gives its series and the activity to the host's series adapter, and then shows
 * or hides the series views. Every other kind treats the value as a SubscriptionResult and ends
 * the session on screen: it shows a toast, starts SplashActivity and finishes the current
 * activity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.sellevan.ui.splash.SplashActivity;

import app.responses.CommentsResponse;
import app.subscription.SubscriptionResult;
import app.util.ViewUtils;

public final class SubscriptionObserver implements Observer {

    /**
     * 0 fills the series row, and any other value is the subscription-ended handler.
     */
    public final int kind;
    public final LinkListener host;

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        LinkListener host = this.host;
        switch (kind) {
            case 0:
                CommentsResponse feedItems = (CommentsResponse) value;
                FragmentActivity activity = host.requireActivity();
                host.seriesAdapter.items = feedItems.getSeries();
                host.seriesAdapter.activity = activity;
                host.seriesAdapter.notifyDataSetChanged();

                // Both series views become GONE when the refreshed adapter has no items.
                if (host.seriesAdapter.getItemCount() != 0) {
                    host.binding.seriesEmpty.setVisibility(View.VISIBLE);
                    host.binding.seriesList.setVisibility(View.VISIBLE);
                } else {
                    host.binding.seriesEmpty.setVisibility(View.GONE);
                    host.binding.seriesList.setVisibility(View.GONE);
                }
                break;
            default:
                SubscriptionResult subscriptionResult = (SubscriptionResult) value;
        final int i = LinkListener.version;

            // The result is cast but none of its fields are read, so any emission ends the
            // session, whatever its content.
            ViewUtils.showToast( host.requireActivity(), "You Subscription has ended !");
            Intent intent = new Intent(host.requireActivity(), SplashActivity.class);
            host.startActivity(intent);
            host.requireActivity().finish();
                break;
        }
    }

    public SubscriptionObserver(LinkListener host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
