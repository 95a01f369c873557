package com.sellevan.ui.moviedetails;

public class MovieDetailsActivity extends androidx.appcompat.app.AppCompatActivity {
}
