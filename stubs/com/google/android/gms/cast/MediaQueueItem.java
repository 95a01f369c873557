// Stand-in for the Google Cast SDK's com.google.android.gms.cast.MediaQueueItem (not served): one entry of a
// receiver's queue; the remote media client gives it its item id when it is queued.
package com.google.android.gms.cast;

public class MediaQueueItem {

    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private final boolean autoplay;
    private final double preloadTime;
    private int itemId = INVALID_ITEM_ID;

    MediaQueueItem(MediaInfo media, boolean autoplay, double preloadTime) {
        this.media = media;
        this.autoplay = autoplay;
        this.preloadTime = preloadTime;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public int getItemId() {
        return itemId;
    }

    /** Set by the remote media client when the item is queued, as a receiver numbers its queue. */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public static class Builder {

        private final MediaInfo media;
        private boolean autoplay = true;
        private double preloadTime;

        public Builder(MediaInfo media) {
            this.media = media;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            this.preloadTime = preloadTime;
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(media, autoplay, preloadTime);
        }
    }
}
