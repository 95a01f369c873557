package handler;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import java.util.ArrayList;
import java.util.List;

import ads.AdContext;
import ads.PrerollContext;
import app.media.AdSource;
import media.PlaybackRequestProvider;
import playback.PlaybackRequest;
import state.AdEvent;

/**
 * Turns the ad source of an ad round into the requests the player plays: one per ad (the source's
 * own link, or each of its sources'), a "vpaid" one marked for the web view. The round then goes on
 * with AD_RECEIVED (PRE_ROLL_AD_RECEIVED for a preroll), or EMPTY_AD when it holds no ad.
 */
public class AdHandler {

    private final DefaultMediaSourceFactory mediaSourceFactory;

    public AdHandler(DefaultMediaSourceFactory mediaSourceFactory) {
        this.mediaSourceFactory = mediaSourceFactory;
    }

    public void handleAdReceived(AdContext context) {
        List<PlaybackRequest> requests = new ArrayList<>();
        List<AdSource> sources = context.adSource.getSources();
        if (sources != null && !sources.isEmpty()) {
            for (AdSource source : sources) {
                addRequest(requests, source);
            }
        } else {
            addRequest(requests, context.adSource);
        }
        if (requests.isEmpty()) {
            context.dispatch(AdEvent.EMPTY_AD);
            return;
        }
        if (context.requestProvider == null) {
            context.requestProvider = new PlaybackRequestProvider();
        }
        context.requestProvider.setAds(requests);
        context.dispatch(context instanceof PrerollContext ? AdEvent.PRE_ROLL_AD_RECEIVED : AdEvent.AD_RECEIVED);
    }

    /** A preroll is played when the round's ad source has an ad to play. */
    public void handlePreroll(PrerollContext context) {
        AdSource adSource = context.adSource;
        boolean hasAd = adSource != null && (adSource.getLink() != null
                || (adSource.getSources() != null && !adSource.getSources().isEmpty()));
        context.dispatch(hasAd ? AdEvent.HAS_PREROLL_AD : AdEvent.NO_PREROLL_AD);
    }

    private void addRequest(List<PlaybackRequest> requests, AdSource source) {
        String link = source.getLink();
        if (link == null || link.isEmpty()) {
            return;
        }
        PlaybackRequest request = PlaybackRequest.create(source.getId(), null, source.getName(), "ad",
                source.getTitle(), link, source.getPoster(), null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                source.getHeader(), source.getUserAgent());
        request.vpaid = "vpaid".equalsIgnoreCase(source.getMediaType());
        request.mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(link));
        requests.add(request);
    }
}
