// Stands in for ExoPlayer 2's com.google.android.exoplayer2.Format (not served here): what is known
// of one track (its id, label, language, MIME type, size and bitrate).
package com.google.android.exoplayer2;

public final class Format {

    public static final int NO_VALUE = -1;

    public final String id;
    public final String label;
    public final String language;
    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final int bitrate;

    private Format(Builder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = builder.language;
        this.sampleMimeType = builder.sampleMimeType;
        this.width = builder.width;
        this.height = builder.height;
        this.bitrate = builder.bitrate;
    }

    public static final class Builder {
        private String id;
        private String label;
        private String language;
        private String sampleMimeType;
        private int width = NO_VALUE;
        private int height = NO_VALUE;
        private int bitrate = NO_VALUE;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setSampleMimeType(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAverageBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Format build() {
            return new Format(this);
        }
    }
}
