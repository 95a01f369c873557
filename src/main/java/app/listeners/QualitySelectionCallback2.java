/*
 * Receives the quality options resolved for an item and decides how to play them. When
 * isFullQuality is true, it lists each option's quality label in a dialog whose selection is
 * handled by EmbedChoiceListener. Otherwise it checks for a connected cast session and casts the
 * first option's URL. With no session, it either shows a bottom dialog of player choices or starts
 * the stream directly, depending on the player-choice setting.
 */
package app.listeners;

public final class QualitySelectionCallback2 implements app.cast.CastHelper.CastHelperCallbacks {

  public final app.listeners.StreamFragment.StreamCallbacks parent;
  public final app.listeners.StreamFragment.StreamCallbacks callbacks;
  public final app.media.AdSource source;
  public final int position;

  public QualitySelectionCallback2(app.listeners.StreamFragment.StreamCallbacks parent, app.media.AdSource source, int position) {
    this.parent = parent;
    // Both fields refer to the same StreamCallbacks instance.
    this.callbacks = parent;
    this.source = source;
    this.position = position;
  }
  @Override
  public final void onError() {
    android.widget.Toast.makeText(parent.outer.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
  }
  @Override
  public final void onSourcesReady(java.util.ArrayList<app.quality.QualityOption> sources, boolean isFullQuality) {
    app.listeners.StreamFragment.StreamCallbacks callbacks = parent;
    if (isFullQuality) {
      if (sources != null) {
        // The labels array runs parallel to sources, so a row index maps back to the same option.
        // For example, three sources give three rows, and row 2 corresponds to sources.get(2).
        java.lang.CharSequence[] nameQuality = new java.lang.CharSequence[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
          nameQuality[i] = sources.get(i).quality;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(callbacks.outer.context, com.sellevan.R.style.MyAlertDialogTheme);
        builder.setTitle(callbacks.outer.context.getString(com.sellevan.R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(nameQuality, new app.listeners.EmbedChoiceListener(position, 0, this, source, sources));
        builder.show();
      } else {
        android.widget.Toast.makeText(callbacks.outer.context, "NULL", android.widget.Toast.LENGTH_SHORT).show();
      }
    } else {
      com.google.android.gms.cast.framework.CastSession mCastSession = androidx.appcompat.widget.j1_2.c(callbacks.outer.context);
      // A null session and a disconnected session both count as not casting.
      if (mCastSession == null || !mCastSession.isConnected()) {
        // Only a setting of 1 shows the player-choice dialog. Any other value starts playback at
        // once.
        if (callbacks.outer.settingsManager.getSettings().getPlayerChoiceEnabled() == 1) {
          android.app.Dialog dialog = new android.app.Dialog(callbacks.outer.context);
          android.view.WindowManager.LayoutParams lp = android.support.v4.media.e_2.b(0, com.applovin.exoplayer2.a.p0_2.a(dialog, 1, com.sellevan.R.layout.dialog_bottom_stream, false));
          androidx.appcompat.widget.d_2.j(dialog, lp);
          lp.gravity = 80;
          lp.width = -1;
          lp.height = -1;
          android.widget.LinearLayout vlc = dialog.findViewById(com.sellevan.R.id.vlc);
          android.widget.LinearLayout mxPlayer = dialog.findViewById(com.sellevan.R.id.mxPlayer);
          android.widget.LinearLayout easyplex = dialog.findViewById(com.sellevan.R.id.easyplexPlayer);
          android.widget.LinearLayout webCast = dialog.findViewById(com.sellevan.R.id.webCast);
          // Each player row gets its own listener, carrying this callback, the sources, the source
          // and the dialog.
          vlc.setOnClickListener(new app.listeners.ActionClickListener6(this, sources, source, dialog, 0));
          mxPlayer.setOnClickListener(new app.listeners.ActionClickListener3(this, sources, source, dialog, 1));
          webCast.setOnClickListener(new app.listeners.MultiActionClickListener(this, sources, source, dialog, 1));
          easyplex.setOnClickListener(new app.listeners.MxPlayerClickListener(this, source, position, sources, dialog));
          dialog.show();
          dialog.getWindow().setAttributes(lp);
          dialog.findViewById(com.sellevan.R.id.bt_close).setOnClickListener(new app.listeners.DismissDialogListener(dialog, 2));
          dialog.show();
          dialog.getWindow().setAttributes(lp);
        } else {
          // Direct playback uses the first option's URL and the episode at position in the
          // source's videos. An empty sources list throws.
          java.lang.String url = sources.get(0).url;
          callbacks.startStream(position, source, (app.media.Episode) source.getVideos().get(position), url);
        }     
      } else {
        // Casting sends the first option's URL through the active session.
        callbacks.castStream(source, mCastSession, sources.get(0).url);
      }    
    }  
  }
}
