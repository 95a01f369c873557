package com.sellevan.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellevan.R;
import com.sellevan.ui.base.BaseActivity;

/** The launcher: shows the splash, then opens the main screen. */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }
}
