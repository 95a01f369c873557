// Stands in for ExoPlayer 2's com.google.android.exoplayer2.MediaItem (not served here): one item
// of a player's playlist, known by its URI, with the subtitles side-loaded with it.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class MediaItem {

    /** Where the item is loaded from, and its side-loaded subtitles. */
    public static final class LocalConfiguration {
        public final Uri uri;
        public final List<SubtitleConfiguration> subtitleConfigurations;

        LocalConfiguration(Uri uri, List<SubtitleConfiguration> subtitleConfigurations) {
            this.uri = uri;
            this.subtitleConfigurations = subtitleConfigurations;
        }
    }

    /** A subtitle file played with the item: its URI, format and selection flags. */
    public static final class SubtitleConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final int selectionFlags;

        private SubtitleConfiguration(Builder builder) {
            this.uri = builder.uri;
            this.mimeType = builder.mimeType;
            this.selectionFlags = builder.selectionFlags;
        }

        public static final class Builder {
            private final Uri uri;
            private String mimeType;
            private int selectionFlags;

            public Builder(Uri uri) {
                this.uri = uri;
            }

            public Builder setMimeType(String mimeType) {
                this.mimeType = mimeType;
                return this;
            }

            public Builder setSelectionFlags(int selectionFlags) {
                this.selectionFlags = selectionFlags;
                return this;
            }

            public SubtitleConfiguration build() {
                return new SubtitleConfiguration(this);
            }
        }
    }

    public static final class Builder {
        private Uri uri;
        private List<SubtitleConfiguration> subtitleConfigurations = Collections.emptyList();

        public Builder setUri(String uri) {
            this.uri = uri == null ? null : Uri.parse(uri);
            return this;
        }

        public Builder setSubtitleConfigurations(List<SubtitleConfiguration> subtitleConfigurations) {
            this.subtitleConfigurations = subtitleConfigurations;
            return this;
        }

        public MediaItem build() {
            return new MediaItem("", new LocalConfiguration(uri, subtitleConfigurations));
        }
    }

    public final String mediaId;
    public final LocalConfiguration localConfiguration;

    private MediaItem(String mediaId, LocalConfiguration localConfiguration) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem("", new LocalConfiguration(uri, Collections.emptyList()));
    }
}
