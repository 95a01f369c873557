package com.sellevan.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellevan.R;

import databinding.ActivityLoginBinding;

/** The sign-in screen: e-mail and password, checked before they are sent. */
public class LoginActivity extends AppCompatActivity {

    public ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.loginButton.setOnClickListener(this::onLoginClicked);
    }

    private void onLoginClicked(View view) {
        String email = binding.email.getText().toString().trim();
        String password = binding.password.getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            binding.message.setText(R.string.fill_all_fields);
        }
    }
}
