package com.sellevan.ui.seriedetails;

public class SerieDetailsActivity extends androidx.appcompat.app.AppCompatActivity {
    public static class SerieCallbacks {
    }
    public static class ServersCallback {
    }
    public static class SourceCallback {
    }
    public static class StreamCallback {
    }
    public static class StreamHandler {
    }
}
