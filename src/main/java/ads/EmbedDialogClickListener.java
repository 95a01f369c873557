/*
 * Handles a pick in an episode's server dialog. The clicked position selects one of the episode's
 * video streams, which is opened in one of three ways. An embedded stream goes to EmbedActivity
 * with its link. A stream on a supported host is first resolved by a HostResolver, whose
 * QualitySelectListener carries the same index forward. Any other stream goes straight to the
 * holder's launchPlayer.
 */
package ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.sellevan.ui.player.activities.EmbedActivity;

import app.media.AdSource;
import episodes.EpisodeStream;
import resolver.HostResolver;
import app.util.AppConfig;

public final class EmbedDialogClickListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter.EpisodeHolder holder;
    public final AdSource data;
    public final Context context;
    public final int episodesIndex;

    public EmbedDialogClickListener(int episodesIndex, Context context, AdSource data, EpisodeAdapter.EpisodeHolder holder) {
        this.holder = holder;
        this.data = data;
        this.context = context;
        this.episodesIndex = episodesIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeAdapter.EpisodeHolder episodeHolder = this.holder;
        episodeHolder.getClass();
        AdSource adSource = this.data;
        EpisodeAdapter episodeAdapter = episodeHolder.getAdapter();
        // which indexes getVideos() directly, so the dialog items must be listed in the same order
        // as the videos.
        if (((EpisodeStream) adSource.getVideos().get(which)).getEmbed() == 1) {
            String link = ((EpisodeStream) adSource.getVideos().get(which)).getLink();
            episodeAdapter.context.startActivity(new Intent(episodeAdapter.context, (Class<?>) EmbedActivity.class).putExtra("link", link));
            return;
        }
        if (((EpisodeStream) adSource.getVideos().get(which)).getSupportedHosts() == 1) {
            HostResolver hostResolver = new HostResolver(this.context);
            // The static resolver API key is replaced only when the settings hold one and the
            // further settings check passes; otherwise the earlier static value remains.
            if (episodeAdapter.userSettings.getSettings().getResolverApiKey() != null && !androidx.fragment.app.g0_2.o(episodeAdapter.userSettings)) {
                HostResolver.apiKey = episodeAdapter.userSettings.getSettings().getResolverApiKey();
            }
            HostResolver.resolverKey = AppConfig.HOST_RESOLVER_KEY;
            hostResolver.listener = new QualitySelectListener(episodeHolder, this.context, adSource, this.episodesIndex, which);
            hostResolver.resolve(((EpisodeStream) adSource.getVideos().get(which)).getLink());
            return;
        }
        episodeHolder.launchPlayer(this.episodesIndex, adSource, (EpisodeStream) adSource.getVideos().get(which), ((EpisodeStream) adSource.getVideos().get(which)).getLink());
    }
}
