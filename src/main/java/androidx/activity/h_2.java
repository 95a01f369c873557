package androidx.activity;

import media.MediaItem2;

/** The program's helper merged under this name: an item's id as a number. */
public final class h_2 {

    private h_2() {
    }

    /** The item's id as an Integer (null when it has none). */
    public static Integer g(MediaItem2 item) {
        String id = item.getId();
        return id == null ? null : Integer.valueOf(Integer.parseInt(id));
    }
}
