/*
 * Handles a tap on a row of a list dialog, with kind choosing how owner, data and extra are cast.
 * Kind 0 treats them as a quality adapter, its quality options and a media item. It then opens a
 * bottom sheet of four player choices when external player mode is 1, or plays the tapped option's
 * URL. Any other kind treats them as a source parent, a response and episode details and copies
 * the tapped episode's header and user agent into AppConfig. It then opens an embed screen,
 * resolves the link, offers the player sheet or plays the link.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EmbedActivity;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.util.AppConfig;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener7;
import app.listeners.DialogCloseClickListener;
import app.listeners.MenuActionClickListener;
import app.listeners.PlayerClickListener;
import app.listeners.PlayerOptionClickListener;
import app.listeners.VlcOptionClickListener;
import app.media.AdSource;
import app.media.Episode;
import media.MediaItem2;
import app.player.stream.ListFragment;
import app.player.stream.ListFragment.ActivityTagHolderAlt;
import app.player.stream.ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent;
import app.player.stream.SourceSelectCallback;
import app.quality.QualityOption;
import app.cast.CastHelper;
import app.responses.CommentsResponse;
import app.media.AnimeDetails;
import core.AppContext;
import app.ui.DialogActionClickListener;
import app.ui.DialogItemClickListener2;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {
  /**
   * Only 0 is tested; every other value takes the source-parent branch, whose casts throw
   * ClassCastException if the objects do not match.
   */
  public final int kind;
  /**
   * Its type depends on kind: an EpisodeQualityAdapter for 0, a StreamPlayerSourceParent
   * otherwise.
   */
  public final Object owner;
  /**
   * An ArrayList of QualityOption for kind 0, a CommentsResponse otherwise.
   */
  public final Object data;
  /**
   * A MediaItem2 for kind 0, an AnimeDetails otherwise.
   */
  public final Parcelable extra;

  public DialogOptionClickListener(Object owner, Object data, Parcelable extra, int kind) {
    this.kind = kind;

    this.owner = owner;
    this.data = data;
    this.extra = extra;
  }

  /**
   * which is the tapped row's position; it indexes the quality list for kind 0 and the first
   * response item's episode list otherwise.
   */
  @Override
  public void onClick(DialogInterface dialogInterface, int which) {

    // kind selects which of the two dialogs this listener serves
    switch (kind) {
      case 0: {
        EpisodeQualityAdapter outerClass = (EpisodeQualityAdapter) owner;
        ArrayList<QualityOption> qos = (ArrayList<QualityOption>) data;
        MediaItem2 item = (MediaItem2) extra;
        EpisodeDetailsActivity activity = outerClass.activity;
        // Mode 1 opens a chooser sheet with four player rows; any other value plays the tapped
        // quality's URL at once.
        if (activity.settingsManager.getSettings().getExternalPlayerMode() == 1) {
          final Dialog dialog = new Dialog(activity);
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog.setContentView(R.layout.dialog_bottom_stream);
          // Back presses and outside taps cannot close the sheet; the close button wired below is
          // the way out given here.
          dialog.setCancelable(false);
          WindowManager.LayoutParams attributes = android.support.v4.media.e_2.b(0, dialog.getWindow());
          androidx.appcompat.widget.d_2.j(dialog, attributes);
          attributes.gravity = Gravity.BOTTOM;
          attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
          attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
          LinearLayout ll_vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
          LinearLayout ll_mx_player = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
          LinearLayout ll_easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
          LinearLayout ll_web_cast = (LinearLayout) dialog.findViewById(R.id.webCast);
          // Each row's listener gets the same adapter, options, tapped position, item and dialog,
          // plus a distinct trailing integer.
          ll_vlc.setOnClickListener(new ActionClickListener7(outerClass, qos, which, item, dialog, 11));
          ll_mx_player.setOnClickListener(new VlcOptionClickListener(outerClass, qos, which, item, dialog, 10));
          ll_web_cast.setOnClickListener(new DialogItemClickListener2(outerClass, qos, which, item, dialog, 8));
          ll_easyplexPlayer.setOnClickListener(new ActionClickListener2(outerClass, item, qos, which, dialog, 9));
          dialog.show();
          dialog.getWindow().setAttributes(attributes);
          dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 16));
          dialog.show();
          dialog.getWindow().setAttributes(attributes);
        } else {
          // which indexes qos directly, so rows must be in the same order as the list; tapping row
          // 1 plays qos.get(1).url.
          activity.playWithUrl(item, qos.get(which).url);
        }
        break;

      }
      default:
        StreamPlayerSourceParent outerClass = (StreamPlayerSourceParent) this.owner;
        CommentsResponse response = (CommentsResponse) this.data;
        AnimeDetails serieItemSeason = (AnimeDetails) this.extra;

        // Every lookup below reads response item 0 as an AdSource and takes episode which from it;
        // an empty item list or an out-of-range position throws.
        outerClass.getClass();
        // A non-empty header or user agent on the chosen episode overwrites the global AppConfig
        // value. A null or empty one clears it, so nothing carries over from a previous pick.
        if (!(((Episode) ((AdSource) response.getItems().get(0)).getEpisodes().get(which)).getHeader() == null || ((Episode) ((AdSource) response.getItems().get(0)).getEpisodes().get(which)).getHeader().isEmpty())) {
          AppConfig.header = ((Episode) ((AdSource) response.getItems().get(0)).getEpisodes().get(which)).getHeader();
        } else {
          AppConfig.header = null;
        }


        if (!(((Episode) ((AdSource) response.getItems().get(0)).getEpisodes().get(which)).getUserAgent() == null || ((Episode) ((AdSource) response.getItems().get(0)).getEpisodes().get(which)).getUserAgent().isEmpty())) {
          AppConfig.userAgent = ((Episode) ((AdSource) response.getItems().get(0)).getEpisodes().get(which)).getUserAgent();
        } else {
          AppConfig.userAgent = null;
        }


        // Branches are tried in order: embed 1, then resolvable 1, then external player mode 1,
        // else direct play. An episode with embed and resolvable both 1 only opens EmbedActivity.
        int embed = ((Episode) ((AdSource) response.getItems().get(0)).getEpisodes().get(which)).getEmbed();
        ActivityTagHolderAlt tagHolder = outerClass.tagHolder;
        if (embed == 1) {
          String link = ((Episode) ((AdSource) response.getItems().get(0)).getEpisodes().get(which)).getLink();
          tagHolder.getClass();
          ListFragment listFragment = tagHolder.fragment;
          // The header and user agent set above stay in AppConfig, though this path passes only
          // the link to EmbedActivity.
          Intent intent = new Intent(listFragment.context, EmbedActivity.class);
          intent.putExtra("link", link);
          listFragment.context.startActivity(intent);
        } else if (((Episode) ((AdSource) response.getItems().get(0)).getEpisodes().get(which)).getResolvable() == 1) {
          ListFragment listFragment = tagHolder.fragment;
          // A new CastHelper is made on each resolvable tap and stored on the fragment, replacing
          // any earlier one.
          listFragment.castHelper = new CastHelper(listFragment.context);
          AppContext appContext = listFragment.settingsManager;
          // The static resolver settings are replaced only when a resolver setting exists and the
          // second check is false; otherwise the previous static value stays.
          if (!(appContext.getSettings().getResolverSetting() == null || androidx.fragment.app.g0_2.o(appContext))) {
            CastHelper.resolverSettings = androidx.datastore.preferences.protobuf.s0_2.f(appContext, listFragment.castHelper);
          }
          listFragment.castHelper.getClass();
          // key is static, so the value is shared by every CastHelper, not only this one.
          CastHelper.key = AppConfig.resolverKey;
          CastHelper castHelper = listFragment.castHelper;
          // The callback, carrying the response, details and tapped position, is in place before
          // resolve starts on the episode link.
          castHelper.callback = new SourceSelectCallback(outerClass, response, serieItemSeason, which);
          castHelper.resolve(((Episode) ((AdSource) response.getItems().get(0)).getEpisodes().get(which)).getLink());
        } else if (tagHolder.fragment.settingsManager.getSettings().getExternalPlayerMode() == 1) {
          final Dialog dialog = new Dialog(tagHolder.fragment.context);
          WindowManager.LayoutParams attributes = android.support.v4.media.e_2.b(0, com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
          androidx.appcompat.widget.d_2.j(dialog, attributes);
          attributes.gravity = Gravity.BOTTOM;
          attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
          attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
          LinearLayout ll_vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
          LinearLayout ll_mx_player = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
          LinearLayout ll_easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
          LinearLayout ll_web_cast = (LinearLayout) dialog.findViewById(R.id.webCast);
          ll_vlc.setOnClickListener(new PlayerOptionClickListener(outerClass, response, which, dialog, 5));
          ll_mx_player.setOnClickListener(new MenuActionClickListener(which, 6, outerClass, response, dialog));
          ll_web_cast.setOnClickListener(new DialogActionClickListener(outerClass, response, which, dialog, 3));
          ll_easyplexPlayer.setOnClickListener(new PlayerClickListener(outerClass, response, serieItemSeason, which, dialog, 7));
          dialog.show();
          dialog.getWindow().setAttributes(attributes);
          androidx.fragment.app.a_2.m(dialog, 17, dialog.findViewById(R.id.bt_close), attributes);
        } else {
          // Fallback when no flag is 1: the raw episode link is played through playLink with the
          // response and tapped position.
          ActivityTagHolderAlt.playLink(tagHolder, response, serieItemSeason, which, ((Episode) ((AdSource) response.getItems().get(0)).getEpisodes().get(which)).getLink());
        }
        break;

    }
  }
}
