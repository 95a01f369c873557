/*
 * Handles item and button clicks for many screens with one View.OnClickListener. The constructor
 * stores an integer kind plus a target object and a payload object, and onClick switches on kind,
 * casting both objects to the types that branch expects. Branches open detail screens with the
 * clicked item as an Intent extra, build dialogs, decide whether a stream may load, clear the
 * saved list, or pick a playback source. Callers must pair each kind with matching object types,
 * because a mismatch surfaces only on click, as a ClassCastException. Kinds 0 to 15 have their own
 * cases, and any other value goes to the default branch.
 */
package app.ui.adapters;

import android.content.Context;
import android.support.v4.media.e_2;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.d_2;
import androidx.fragment.app.g0_2;
import androidx.lifecycle.b1_2;

import com.applovin.exoplayer2.a.p0_2;
import com.paypal.pyplcheckout.home.view.customviews.h_2;
import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.casts.CastDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import ads.PlayerSourceFragment;
import ads.PlayerSourceSelector;
import app.cast.CastHelper;
import controller.PlaybackStatusView;
import credits.CastModel;
import details.DialogMxPlayerListener;
import app.dialogs.CastItem;
import app.dialogs.CastListener;
import media.MediaItem2;
import history.HistoryAdapter;
import app.home.DialogClickListener;
import app.home.SubscriptionDialogHost;
import app.lists.ListItem;
import app.listeners.ClickActionListener;
import app.listeners.DialogActionListener2;
import app.listeners.DialogCloseListener;
import app.listeners.DismissDialogListener;
import app.listeners.SimpleDismissClickListener;
import lists.MediaListAdapter;
import model.Movie;
import playback.PlaybackRequest;
import app.ui.search.CastSessionHandler;
import app.auth.UserAuth;
import app.ui.AdPresenter;
import app.ui.ServerAdapter;
import app.ui.ChosenItemAdapter;
import app.ui.ItemListAdapter;
import app.ui.RewardPresenter;
import app.ui.RewardedAdManager;
import app.ui.StreamingDetailsOpener;
import app.ui.TopTenAdapter;
import app.ui.WebViewAdCountdownTimer;
import app.util.AppConfig;
import app.util.MessageHelper;
import app.util.NetworkUtils;
import app.util.ViewUtils;
import episodes.EpisodeItem;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs
 * with {@code target} and {@code payload}.
 */
public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 15 fall to the default streaming-details
     * branch.
     */
    public final int kind;
    /**
     * The screen, adapter or holder the branch acts on; its required type depends on kind, and
     * only for kind 1 may it be null.
     */
    public final Object target;
    /**
     * The item the click refers to, or, for kinds 6 and 15, the dialog to dismiss.
     */
    public final Object payload;

    public ItemClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return, so no case falls through into the next.
        switch (this.kind) {
            case 0: {
                CastAdapter adapter = (CastAdapter) this.target;
                CastModel cast = (CastModel) this.payload;
                // getClass() dereferences the target, so a null adapter fails here with a
                // NullPointerException before any Intent is built.
                adapter.getClass();
                android.content.Intent intent = new android.content.Intent(adapter.context, CastDetailsActivity.class);
                intent.putExtra("cast", cast);
                adapter.context.startActivity(intent);
                return;
            }
            case 1: {
                CastListener.CastItemCallback callback = (CastListener.CastItemCallback) this.target;
                CastItem item = (CastItem) this.payload;
                int viewType = CastListener.CastImageViewHolder.VIEW_TYPE;
                // With no callback, the click is ignored.
                if (callback != null) {
                    callback.onCastClicked(item);
                }
                return;
            }
            case 2: {
                SubscriptionDialogHost host = (SubscriptionDialogHost) this.target;
                UserAuth chooser = (UserAuth) this.payload;
                host.getClass();
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this dialog needs a live host fragment.
                android.app.Dialog dialog = new android.app.Dialog(host.fragment.requireActivity());
                WindowManager.LayoutParams params = e_2.b(0, p0_2.a(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true));
                d_2.j(dialog, params);
                // -2 is WRAP_CONTENT, so this confirmation dialog sizes to its content instead of
                // filling the screen.
                params.width = -2;
                params.height = -2;
                // Confirming passes the host, the UserAuth payload and the dialog to a
                // DialogClickListener of kind 0; closing goes through a DialogCloseListener.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogClickListener(0, host, chooser, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 3));
                dialog.show();
                // Pushes the edited size onto the dialog's window after it is shown.
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 3: {
                ServerAdapter.ServerCallback listener = (ServerAdapter.ServerCallback) this.target;
                MediaItem2 item = (MediaItem2) this.payload;
                int viewType = ServerAdapter.ServerCallback.VIEW_TYPE;
                listener.getClass();
                // Decides whether the MediaItem2 may play by testing in a fixed order where the
                // first match wins: no videos, a premium value of 1 with an authManager result of
                // 1, WebView mode, watch-ads mode, the two free cases, and finally the
                // premium-required message.
                boolean empty = item.getVideos().isEmpty();
                // The presenter supplies the context and the auth, premium and settings managers
                // used by the tests below.
                AdPresenter presenter = listener.owner;
                if (empty) {
                    MessageHelper.showNoStreamsAvailable(presenter.context);
                    return;
                }

                // A premium value of 1 with an authManager result of 1 refreshes the premium state
                // first and then loads the stream.
                if (item.getPremium().intValue() == 1 && android.support.v4.media.c_2.c(presenter.authManager) == 1) {
                    presenter.premiumManager.refresh();
                    listener.loadStream(item);
                    return;
                }

                // This test runs before the watch-ads test, so with WebView enabled every item not
                // loaded above gets the countdown dialog. For example, premium 1 with an
                // authManager result of 0 lands here rather than on the premium-required message.
                if (presenter.settingsManager.getSettings().getEnableWebview() == 1) {
                    android.app.Dialog dialog = new android.app.Dialog(presenter.context);
                    WindowManager.LayoutParams params = e_2.b(0, p0_2.a(dialog, 1, R.layout.episode_webview, false));
                    d_2.j(dialog, params);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                    // screen from the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    // The started timer gets the listener, dialog and item, and the presenter
                    // field keeps only the latest timer reference.
                    presenter.countDownTimer = new WebViewAdCountdownTimer(listener, dialog, item).start();
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }

                // A non-1 premium value, watch-ads setting 1 and authManager result 0 show the
                // dialog_subscribe sheet, with its watch-ads, go-pro and close views wired to
                // separate listeners.
                if (presenter.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && item.getPremium().intValue() != 1 && android.support.v4.media.c_2.c(presenter.authManager) == 0) {
                    android.app.Dialog dialog = new android.app.Dialog(presenter.context);
                    WindowManager.LayoutParams params = e_2.b(0, p0_2.a(dialog, 1, R.layout.dialog_subscribe, false));
                    d_2.j(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new h_2(2, listener, item, dialog));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.c_2(3, listener, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }

                // Worked cases: premium 0 with watch-ads 0 loads here whatever the authManager
                // result is; premium 0 with watch-ads 1 and an authManager result of 1 skips this
                // test and loads at the next one.
                if (presenter.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium().intValue() == 0) {
                    listener.loadStream(item);
                    return;
                }

                if (android.support.v4.media.c_2.c(presenter.authManager) == 1 && item.getPremium().intValue() == 0) {
                    listener.loadStream(item);
                    return;
                }

                // Fallback when no test above matched, for example premium 1, an authManager
                // result of 0 and WebView 0.
                MessageHelper.showPremiumRequired(presenter.context);
                return;
            }
            case 4: {
                ChosenItemAdapter.SerieViewHolder holder = (ChosenItemAdapter.SerieViewHolder) this.target;
                Movie movie = (Movie) this.payload;
                int viewType = ChosenItemAdapter.SerieViewHolder.VIEW_TYPE;
                holder.getClass();
                // The holder's owner supplies the Context; the series screen receives the Movie
                // under the extra "movie".
                ChosenItemAdapter adapter = holder.owner;
                android.content.Intent intent = new android.content.Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);
                return;
            }
            case 5: {
                RewardedAdManager.RewardAdListener listener = (RewardedAdManager.RewardAdListener) this.target;
                ListItem item = (ListItem) this.payload;
                RewardedAdManager manager = listener.owner;
                // Requests the streaming detail for the item's id, passed as a string, with the
                // API key from settings, subscribing on the IO scheduler. The result goes to a
                // StreamingDetailsOpener built around the listener.
                b1_2.l(manager.detailsRepository.requestInterface.getStreamingDetail(String.valueOf(item.getId()), manager.settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io())).subscribe(new StreamingDetailsOpener(listener));
                return;
            }
            case 6: {
                RewardPresenter.MovieCallbacks callbacks = (RewardPresenter.MovieCallbacks) this.target;
                android.app.Dialog dialog = (android.app.Dialog) this.payload;
                RewardPresenter presenter = callbacks.owner;
                // Opens settings and then dismisses the payload dialog, both through the
                // presenter's context.
                presenter.context.startActivity(new android.content.Intent(presenter.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 7: {
                TopTenAdapter.TopTenViewHolder holder = (TopTenAdapter.TopTenViewHolder) this.target;
                Movie movie = (Movie) this.payload;
                int viewType = TopTenAdapter.TopTenViewHolder.VIEW_TYPE;
                holder.getClass();
                TopTenAdapter adapter = holder.owner;
                // Top ten rows always open the movie details screen, whatever the item's type.
                android.content.Intent intent = new android.content.Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);
                return;
            }
            case 8: {
                ItemListAdapter.AdapterViewHolder holder = (ItemListAdapter.AdapterViewHolder) this.target;
                Movie movie = (Movie) this.payload;
                int viewType = ItemListAdapter.AdapterViewHolder.VIEW_TYPE;
                holder.getClass();
                ItemListAdapter adapter = holder.owner;
                // Rows from ItemListAdapter always open the anime details screen.
                android.content.Intent intent = new android.content.Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", movie);
                adapter.context.startActivity(intent);
                return;
            }
            case 9: {
                MediaListAdapter opener = (MediaListAdapter) this.target;
                Movie movie = (Movie) this.payload;
                opener.getClass();
                // Type strings are compared with the literal first, so a null type matches
                // nothing; a type other than anime, serie or movie opens no screen.
                boolean equals = "anime".equals(movie.getType());
                android.content.Context ctx = opener.context;
                if (equals) {
                    android.content.Intent intent = new android.content.Intent(ctx, AnimeDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    ctx.startActivity(intent);
                    return;
                }
                if ("serie".equals(movie.getType())) {
                    android.content.Intent intent = new android.content.Intent(ctx, SerieDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    ctx.startActivity(intent);
                    return;
                }
                if ("movie".equals(movie.getType())) {
                    android.content.Intent intent = new android.content.Intent(ctx, MovieDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    ctx.startActivity(intent);
                }
                return;
            }
            case 10: {
                // Same gating order as kind 3, applied to a Movie in MovieDetailsActivity. A VPN
                // test comes first: with the VPN setting at 1 and vpnConnected set, the click
                // triggers closeButton and shows a toast instead of loading.
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                Movie movie = (Movie) this.payload;
                if (activity.settingsManager.getSettings().getVpn() == 1 && activity.vpnConnected) {
                    activity.binding.closeButton.performClick();
                    ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.vpn_message));
                    return;
                }

                // A null or empty video list skips every branch below and ends at the no-streams
                // message.
                if (movie.getVideos() != null && !movie.getVideos().isEmpty()) {
                    if (movie.getPremium() == 1 && android.support.v4.media.c_2.c(activity.authManager) == 1) {
                        activity.premiumManager.refresh();
                        activity.loadStream(movie);
                        return;
                    }

                    if (activity.settingsManager.getSettings().getEnableWebview() == 1) {
                        android.app.Dialog dialog = new android.app.Dialog(activity);
                        // Feature 1 is Window.FEATURE_NO_TITLE, and setCancelable(false) stops
                        // back presses from dismissing the dialog while the DialogMxPlayerListener
                        // timer runs.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.episode_webview);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = e_2.b(0, dialog.getWindow());
                        d_2.j(dialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        activity.countDownTimer = new DialogMxPlayerListener(activity, dialog, movie).start();
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        return;
                    }

                    if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && android.support.v4.media.c_2.c(activity.authManager) == 0) {
                        activity.showWatchAdsDialog(movie, true);
                        return;
                    }

                    if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                        activity.loadStream(movie);
                        return;
                    }

                    if (android.support.v4.media.c_2.c(activity.authManager) == 1 && movie.getPremium() == 0) {
                        activity.loadStream(movie);
                        return;
                    }

                    MessageHelper.showPremiumRequired(activity);
                    return;
                }

                MessageHelper.showNoStreamsAvailable(activity);
                return;
            }
            case 11: {
                HistoryAdapter.HistoryViewHolder listener = (HistoryAdapter.HistoryViewHolder) this.target;
                Movie movie = (Movie) this.payload;
                int viewType = HistoryAdapter.HistoryViewHolder.VIEW_TYPE;
                listener.getClass();
                HistoryAdapter owner = listener.owner;
                // Builds a full-screen bottom dialog asking to remove the movie from watching
                // history.
                android.app.Dialog dialog = new android.app.Dialog(owner.context);
                android.view.WindowManager.LayoutParams params = e_2.b(0, p0_2.a(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                d_2.j(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                android.widget.TextView title = dialog.findViewById(R.id.movietitle);
                android.widget.TextView label = dialog.findViewById(R.id.text_overview_label);
                title.setText(movie.getTitle());
                // The message is the prompt string, one space, the title, then the from_your_lists
                // string with no separator added; a title of Up gives the prompt, " Up", then the
                // suffix.
                StringBuilder sb = new StringBuilder();
                sb.append(owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history));
                sb.append(" ");
                sb.append(movie.getTitle());
                sb.append(owner.context.getString(R.string.from_your_lists));
                label.setText(sb.toString());
                // Deleting hands the holder, movie and dialog to their own listener; cancel gets a
                // DismissDialogListener and close a DialogActionListener2, both bound to this
                // dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new com.paypal.pyplcheckout.addressbook.view.fragments.c_2(2, listener, movie, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener2(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 12: {
                PlayerSourceSelector.PlayerSourceSelectorState state = (PlayerSourceSelector.PlayerSourceSelectorState) this.target;
                EpisodeItem item = (EpisodeItem) this.payload;
                int viewType = PlayerSourceSelector.PlayerSourceSelectorState.VIEW_TYPE;
                state.getClass();
                PlayerSourceSelector owner = state.owner;
                // Embed sources open EmbedActivity with only the link; they are not resolved or
                // played here.
                if (item.getEmbed() == 1) {
                    android.content.Intent intent = new android.content.Intent(owner.context, EmbedActivity.class);
                    intent.putExtra("link", item.getLink());
                    owner.context.startActivity(intent);
                    return;
                }
                // Resolvable links go through a new CastHelper whose user agents are static fields
                // shared by every CastHelper; the resolved result reaches a PlayerSourceFragment
                // built from this state and item.
                if (item.getResolvable() == 1) {
                    CastHelper helper = new CastHelper(owner.context);
                    // The custom agent is set only when the setting is non-null and a further
                    // settingsManager check returns false; otherwise the static field keeps
                    // whatever value it held before.
                    if (owner.settingsManager.getSettings().getCustomUserAgent() != null && !g0_2.o(owner.settingsManager)) {
                        CastHelper.customUserAgent = owner.settingsManager.getSettings().getCustomUserAgent();
                    }
                    // The default agent is reset to AppConfig.USER_AGENT on every resolvable
                    // click.
                    CastHelper.defaultUserAgent = AppConfig.USER_AGENT;
                    helper.listener = new PlayerSourceFragment(state, item);
                    helper.resolve(item.getLink());
                } else {
                    // Other sources replay the current media, with every field read back from the
                    // player controller. owner.context must therefore be the player activity, or
                    // the cast throws ClassCastException.
                    String title = ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getTitle();
                    String url = ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getUrl();
                    String referer = ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getReferer();
                    String host = ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getHost();
                    String quality = String.valueOf(((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getQuality());
                    // Only the link and server come from the clicked item. The request is stored
                    // in owner.playbackRequest and played, and then the sources panel on
                    // owner.activity is hidden.
                    PlaybackRequest request = owner.playbackRequest = PlaybackRequest.create(title, url, host, referer, ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getMediaType(), item.getLink(), quality, null, null, null, ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getMediaId(), ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getSeasonId(), ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getEpisodeNumber(), null, ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).currentSubtitle, ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getMediaId(), ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getCurrentSeason(), item.getServer(), ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getEpisodeId(), ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getEpisodeName(), ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).posterUrl, ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).backdropUrl, ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getSeasonNumber(), ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getSerieName(), ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).mediaPremium, ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getImdb(), ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).getHls(), ((PlaybackStatusView) ((EasyPlexMainPlayer) owner.context).getPlayerController()).drm);
                    ((EasyPlexMainPlayer) owner.context).playMedia(request);
                    ((EasyPlexMainPlayer) owner.activity).hideSourcesPanel();
                }
                return;
            }
            case 13: {
                CastSessionHandler.CastSessionListener listener = (CastSessionHandler.CastSessionListener) this.target;
                Movie movie = (Movie) this.payload;
                int viewType = CastSessionHandler.CastSessionListener.VIEW_TYPE;
                listener.getClass();
                // Same dispatch as kind 9 but testing movie before serie; the types are distinct
                // strings, so this order does not change which screen opens.
                boolean equals = "anime".equals(movie.getType());
                Context ctx = listener.owner.context;
                if (equals) {
                    android.content.Intent intent = new android.content.Intent(ctx, AnimeDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    ctx.startActivity(intent);
                    return;
                }
                if ("movie".equals(movie.getType())) {
                    android.content.Intent intent = new android.content.Intent(ctx, MovieDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    ctx.startActivity(intent);
                    return;
                }
                if ("serie".equals(movie.getType())) {
                    android.content.Intent intent = new android.content.Intent(ctx, SerieDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    ctx.startActivity(intent);
                }
                return;
            }
            case 14: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                Movie movie = (Movie) this.payload;
                int initFlag = SerieDetailsActivity.INIT_FLAG;
                activity.getClass();
                // The report dialog shows the series name and poster; the comment field, title and
                // dialog go to a ClickActionListener of kind 10 on the report view.
                String dialogTitle = movie.getName();
                String poster = movie.getPosterPath();
                android.app.Dialog dialog = new android.app.Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = e_2.b(0, dialog.getWindow());
                d_2.j(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                android.widget.EditText comment = dialog.findViewById(R.id.et_post);
                android.widget.TextView titleView = dialog.findViewById(R.id.movietitle);
                android.widget.ImageView posterView = dialog.findViewById(R.id.image_movie_poster);
                titleView.setText(dialogTitle);
                ViewUtils.loadPoster(activity, posterView, poster);
                // A View keeps one OnClickListener, so the DismissDialogListener set on bt_close
                // below is the one that stays in effect.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissClickListener(dialog, 11));
                dialog.findViewById(R.id.view_report).setOnClickListener(new ClickActionListener(activity, comment, dialogTitle, dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 15));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 15: {
                SettingsActivity activity = (SettingsActivity) this.target;
                android.app.Dialog dialog = (android.app.Dialog) this.payload;
                // Clears the saved list through the repository, confirms with a short toast, then
                // dismisses the confirmation dialog given as payload.
                activity.mediaRepository.clearMyList();
                Toast.makeText(activity, "My List has been cleared !", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return;
            }
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                Movie movie = (Movie) this.payload;
                // With the wifi_check preference on (default off) and a mobile connection, only a
                // warning shows and nothing loads.
                if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(activity)) {
                    MessageHelper.showWifiWarning(activity);
                    return;
                }

                // Same order as kind 3 but using getStreamPremium and with no WebView branch; for
                // example, stream premium 0, watch-ads 1 and an authManager result of 0 open the
                // watch-ads dialog.
                if (movie.getStreamPremium() == 1 && android.support.v4.media.c_2.c(activity.authManager) == 1) {
                    activity.premiumManager.refresh();
                    activity.loadStream(movie);
                    return;
                }

                if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && movie.getStreamPremium() != 1 && android.support.v4.media.c_2.c(activity.authManager) == 0) {
                    activity.showWatchAdsDialog(movie);
                    return;
                }

                if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movie.getStreamPremium() == 0) {
                    activity.loadStream(movie);
                    return;
                }

                if (android.support.v4.media.c_2.c(activity.authManager) == 1 && movie.getStreamPremium() == 0) {
                    activity.loadStream(movie);
                    return;
                }

                // Fallback, for example stream premium 1 with an authManager result of 0.
                MessageHelper.showPremiumRequired(activity);
                return;
            }
        }
    }
}
