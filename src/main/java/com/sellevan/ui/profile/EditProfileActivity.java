/*
 * Shows the current user's stored name and e-mail in a form. On save, it sends the trimmed name
 * and the e-mail field to the account update call through the injected repository's api. Only a
 * successful response writes the returned name into the default shared preferences and closes the
 * screen. A transport failure shows a toast.
 */
package com.sellevan.ui.profile;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellevan.R;

import app.home.ProfileStore;
import auth.UserResponse;
import databinding.ActivityEditProfileBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Edits the signed-in user's profile. */
public class EditProfileActivity extends AppCompatActivity {

    public ActivityEditProfileBinding binding;
    /**
     * save reads authRepository.api with no null check, so injection must have filled this field
     * before the save button is tapped.
     */
    @javax.inject.Inject
    public repository.AuthRepository authRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        // The form starts from the ProfileStore user read from the default preferences, which is
        // the same preferences file that save writes the new name into.
        ProfileStore.User user = new ProfileStore(PreferenceManager.getDefaultSharedPreferences(this)).getCurrentUser();
        binding.name.setText(user.getName());
        binding.email.setText(user.getEmail());
        binding.saveButton.setOnClickListener(v -> save());
    }

    /**
     * Sends the name with the account's e-mail (account/update); once the server took it, the new
     * name is kept where the login keeps it and the screen closes. A refused update changes nothing.
     */
    private void save() {
        // Only the name is trimmed; the e-mail is sent exactly as typed.
        String name = binding.name.getText().toString().trim();
        authRepository.api.updateAccount(name, binding.email.getText().toString()).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // A non-2xx answer falls through silently: no toast, no preference write, and the
                // screen stays open.
                if (response.isSuccessful()) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(EditProfileActivity.this).edit();
                    // The name the server returned, not the typed one, is written under both keys.
                    // apply saves asynchronously, so finish does not wait for the write.
                    editor.putString("name", response.body().getName()).putString("profile_name", response.body().getName()).apply();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                Toast.makeText(EditProfileActivity.this, "Could not save profile", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
