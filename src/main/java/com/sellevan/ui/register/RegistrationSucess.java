package com.sellevan.ui.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellevan.R;

import databinding.ActivityRegistrationSucessBinding;

/**
 * Shown after an account is created; its button goes on to the main screen and closes this one
 * (app.listeners2.ActionClickListener kind 4).
 */
public class RegistrationSucess extends AppCompatActivity {

    // Class-initialisation marker that the merged listener classes read.
    public static int CLASS_INIT;

    public ActivityRegistrationSucessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_sucess);
        binding.btnStartWatching.setOnClickListener(new app.listeners2.ActionClickListener(this, 4));
    }
}
