package com.sellevan.ui.seriedetails;

public class EpisodeDetailsActivity extends androidx.appcompat.app.AppCompatActivity {
}
