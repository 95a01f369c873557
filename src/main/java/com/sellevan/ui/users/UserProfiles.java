package com.sellevan.ui.users;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sellevan.R;

import databinding.ActivityUserProfilesBinding;

/** Lists the account's profiles to pick who is watching (opened for accounts of profile type 1). */
public class UserProfiles extends AppCompatActivity {

    public ActivityUserProfilesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profiles);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }
}
