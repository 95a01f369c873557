package com.sellevan.ui.streaming;

public class StreamingetailsActivity extends androidx.appcompat.app.AppCompatActivity {
}
