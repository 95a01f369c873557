package com.sellevan.ui.casts;

public class CastDetailsActivity extends androidx.appcompat.app.AppCompatActivity {
}
