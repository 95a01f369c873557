/*
 * Runs one of three click actions chosen by caseId, casting the untyped context, holder and
 * payload fields to what that case needs and using position as a list index. Case 0 passes the
 * selected quality option's URL to a fixed external cast app, with title, poster and header
 * extras. If that app isn't installed, it opens the app's store page. Case 1 and every other value
 * play an episode link through ViewUtils and then hide the dialog.
 */
package app.listeners;

import app.util.ViewUtils;

public final class StreamOptionClickListener implements android.view.View.OnClickListener {

  // Selects which of the click actions in onClick this listener runs.
  public final int caseId;
  public final java.lang.Object context;
  public final java.lang.Object holder;
  public final int position;
  public final java.lang.Object payload;

  public StreamOptionClickListener(int position, int caseId, java.lang.Object context, java.lang.Object holder, java.lang.Object payload) {
    this.caseId = caseId;
    this.context = context;
    this.holder = holder;
    this.position = position;
    this.payload = payload;
  }
  @Override
  public final void onClick(android.view.View view) {
    int actionId = caseId;
    int positionRef = position;
    java.lang.Object dialogRef = payload;
    java.lang.Object listRef = holder;
    java.lang.Object contextRef = context;
    switch (actionId) {
      case 0: {
        com.sellevan.ui.animes.AnimeDetailsFragment fragment = (com.sellevan.ui.animes.AnimeDetailsFragment)contextRef;
        java.util.ArrayList movie_seasons = (java.util.ArrayList)listRef;
        app.media.AnimeDetails item = (app.media.AnimeDetails)dialogRef;
        final android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        // Here position indexes the quality-option list, whereas the other cases use it to index
        // episodes.
        intent.setDataAndType(android.net.Uri.parse(((java.util.ArrayList<app.quality.QualityOption>) movie_seasons).get(positionRef).url), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", item.getTitle());
        final android.os.Bundle bundle = androidx.lifecycle.b1_2.c(intent, "poster", item.getPoster());
        androidx.datastore.preferences.protobuf.s0_2.i(fragment.host.activity.settingsManager, bundle, "Referer");
        // The same header bundle is attached under both the platform HTTP-headers key and a plain
        // "headers" key.
        bundle.putString("User-Agent", fragment.host.activity.settingsManager.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        // If no installed activity handles the intent, ActivityNotFoundException is caught and the
        // code falls through to the store-page intent. On success, the break skips that fallback.
        try {
          fragment.host.activity.startActivity(intent);
          break;
        } catch (final android.content.ActivityNotFoundException e) {
        }
        final android.content.Intent intent_1 = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        intent_1.setData(android.net.Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
        fragment.host.activity.startActivity(intent_1);
        break;
      }
      case 1: {
        app.ads.StreamOptionsScreen.ScreenCallbacks callbacks = (app.ads.StreamOptionsScreen.ScreenCallbacks)contextRef;
        app.media.AdSource source = (app.media.AdSource)listRef;
        android.app.Dialog dialog = (android.app.Dialog)dialogRef;
        // Plays the link of the episode at position in the source's episode list. A position
        // outside that list throws.
        ViewUtils.streamMedia(callbacks.outer.context, ((app.media.Episode) source.getEpisodes().get(positionRef)).getLink(), source, callbacks.outer.settingsManager);
        dialog.hide();
        break;
      }
      // Any caseId other than 0 or 1 lands here. It takes the response's first media as the
      // AdSource and plays the link of the episode at position within it.
      default: {
        app.player.stream.ListFragment.ActivityTagHolderAlt.MediaObserver observer = (app.player.stream.ListFragment.ActivityTagHolderAlt.MediaObserver)contextRef;
        app.responses.CommentsResponse item = (app.responses.CommentsResponse)listRef;
        android.app.Dialog dialog = (android.app.Dialog)dialogRef;
        ViewUtils.streamListMedia(observer.parent.outer.context, ((app.media.Episode) ((app.media.AdSource) item.getMedia().get(0)).getEpisodes().get(positionRef)).getLink(),
            (app.media.AdSource) item.getMedia().get(0),
            observer.parent.outer.settingsManager);
        dialog.hide();
      }
    }
  }
}
