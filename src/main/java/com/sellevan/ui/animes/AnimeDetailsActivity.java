package com.sellevan.ui.animes;

public class AnimeDetailsActivity extends androidx.appcompat.app.AppCompatActivity {
    public static class DetailsCallbacks {
    }
    public static class StreamCallback {
    }
    public static class StreamHandler {
    }
}
