/*
 * Runs one click action on the home screen, chosen by kind. Kinds 0 and 1 each open a full-screen,
 * bottom-anchored list dialog. They set the movie view model's filter and observe its movies for
 * as long as the dialog is open. Kind 2 opens a profile screen based on the account's profile
 * type, and kind 3 opens the terms URL or a fallback string resource. Any other kind signs the
 * user out everywhere, clears the local stores and restarts at SplashActivity.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.sellevan.R;
import com.sellevan.ui.profile.EditProfileActivity;
import com.sellevan.ui.splash.SplashActivity;
import com.sellevan.ui.users.UserProfiles;

import app.listeners.PlayerDialogCloseListener;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class HomeActionClickListener implements View.OnClickListener {

    /**
     * 0 is latest series, 1 new releases, 2 profile, 3 terms; any other value runs the sign-out
     * path.
     */
    public final int kind;
    public final LinkListener host;

    @Override
    public final void onClick(View v) {
        LinkListener host = this.host;
        switch (this.kind) {
            case 0:
                      Dialog dialog = new Dialog(host.requireActivity());
                      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      dialog.setContentView(R.layout.dialog_movies_by_genres);
                      // No title; not cancelable, so only bt_close dismisses it.
                      dialog.setCancelable(false);
                      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      // The current window attributes are copied so that only gravity and size
                      // change; MATCH_PARENT in both directions fills the screen from the bottom.
                      WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                      layoutParams.copyFrom(dialog.getWindow().getAttributes());
                      layoutParams.gravity = Gravity.BOTTOM;
                      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                      layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                      RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                      TextView textView = dialog.findViewById(R.id.movietitle);
                      textView.setText(host.requireActivity().getString(R.string.latest_series));

                // The filter is set before the observer is attached, and the DispatchObserver is
                // given this dialog's RecyclerView.
                host.movieViewModel.movieFilter.setValue( "latestseries");
                final DispatchObserver observer = new DispatchObserver(0, host, recyclerView);
                host.movieViewModel.getMovies().observe(host.getViewLifecycleOwner(), observer);
                // Removing the observer on dismiss keeps it from updating a closed dialog's list;
                // without this, every click would leave another observer tied to the fragment's
                // view lifecycle.
                dialog.setOnDismissListener(d -> host.movieViewModel.getMovies().removeObserver(observer));

                      dialog.show();
                      // The layout params are applied after show(), once the dialog window exists
                      // on screen.
                      dialog.getWindow().setAttributes(layoutParams);
                      dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener(dialog, 2));
                      dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 1:
                      Dialog releasesDialog = new Dialog(host.requireActivity());
                      releasesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      releasesDialog.setContentView(R.layout.dialog_movies_by_genres);
                      releasesDialog.setCancelable(false);
                      releasesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      WindowManager.LayoutParams releasesParams = new WindowManager.LayoutParams();
                      releasesParams.copyFrom(releasesDialog.getWindow().getAttributes());
                      releasesParams.gravity = Gravity.BOTTOM;
                      releasesParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                      releasesParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                      RecyclerView releasesList = releasesDialog.findViewById(R.id.rv_movies_genres);
                      TextView releasesTitle = releasesDialog.findViewById(R.id.movietitle);
                      releasesTitle.setText(host.requireActivity().getString(R.string.new_releases));

                // The same pattern as case 0, with the "new" filter and a LinearBindObserver of
                // kind 0 bound to this dialog's list.
                host.movieViewModel.movieFilter.setValue( "new");
                final LinearBindObserver releasesObserver = new LinearBindObserver(host, releasesList, 0);
                host.movieViewModel.getMovies().observe(host.getViewLifecycleOwner(), releasesObserver);
                releasesDialog.setOnDismissListener(d -> host.movieViewModel.getMovies().removeObserver(releasesObserver));

                      releasesDialog.show();
                      releasesDialog.getWindow().setAttributes(releasesParams);
                      releasesDialog.findViewById(R.id.bt_close).setOnClickListener(new PlayerDialogCloseListener(releasesDialog, 2));
                      releasesDialog.show();
                releasesDialog.getWindow().setAttributes(releasesParams);
                break;
            case 2:
        // A profile type of 1 opens UserProfiles; any other value opens EditProfileActivity.
        if (host.appContext.getAccount().getProfileType() == 1) {
            Intent intent = new Intent( host.requireActivity(), UserProfiles.class);
            host.requireActivity().startActivity(intent);
        } else {
            Intent intent = new Intent( host.requireActivity(), EditProfileActivity.class);
            host.requireActivity().startActivity(intent);
        }
                break;
            case 3:
        // The account URL is used only when it is non-null and non-blank after trim; for example,
        // "  " falls back to the R.string.yobex resource.
        if (host.appContext.getAccount().getTermsUrl() != null && !host.appContext.getAccount().getTermsUrl().trim().isEmpty()) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(host.appContext.getAccount().getTermsUrl()));
            host.requireActivity().startActivity(intent);
        }
        else {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(host.getString(R.string.yobex)));
            host.startActivity(intent);
        }
                break;
            default:
                // Sign-out starts with Firebase. The subscription fetch runs on a new thread and
                // delivers its result on the main thread.
                host.firebaseAuth.signOut().addOnCompleteListener( host.requireActivity(), new android.support.v4.media.e_2());
        host.subscriptionRepository.api.fetchSubscription().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionSubscriber());

        // The Facebook login, auth store and preferences are cleared in turn.
        LoginManager.getInstance().logOut();
        host.auth.clear();
        host.preferences.clear();

                // Each profile key is removed with its own commit, which writes synchronously
                // before the splash restart.
                SharedPreferences.Editor editor = host.preferences.editor;
                editor.remove("profile_id").commit();
                editor.remove("profile_name").commit();
                editor.remove("profile_avatar").commit();

                host.appContext.clear();
                host.profileStore.clear();

                host.cache.clearCache();
                host.cache.clearHistory();
                // Finishing the current activity after starting SplashActivity keeps Back from
                // returning to the signed-out home screen.
                Intent intent = new Intent( host.requireActivity(), SplashActivity.class);
                host.startActivity(intent);
                host.requireActivity().finish();
                break;
        }
    }

    public HomeActionClickListener(LinkListener host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
