package com.sellevan.ui.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellevan.R;
import com.sellevan.ui.base.BaseActivity;

import databinding.ActivityRegistrationSucessBinding;

/**
 * Shown after an account is created; its button goes on to the main screen and closes this one
 * (what app.listeners2.ActionClickListener kind 4 does; use it here once that file is in the build).
 */
public class RegistrationSucess extends AppCompatActivity {

    // Class-initialisation marker that the merged listener classes read.
    public static int CLASS_INIT;

    public ActivityRegistrationSucessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_sucess);
        binding.btnStartWatching.setOnClickListener(v -> {
            startActivity(new Intent(this, BaseActivity.class));
            finish();
        });
    }
}
