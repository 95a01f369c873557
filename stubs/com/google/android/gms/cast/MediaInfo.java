// Stand-in for the Google Cast SDK's com.google.android.gms.cast.MediaInfo (not served): what is sent to a
// cast receiver, identified by its content id (the stream URL).
package com.google.android.gms.cast;

public class MediaInfo {

    private final String contentId;

    MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public static class Builder {

        private final String contentId;

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public MediaInfo build() {
            return new MediaInfo(contentId);
        }
    }
}
