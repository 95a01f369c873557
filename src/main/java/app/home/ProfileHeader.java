package app.home;

import android.view.View;

import app.account.UserAccount;
import databinding.HomeHeaderBinding;

/** The home header's signed-in line: the profile's name, shown once an account is known. */
public final class ProfileHeader {

    public final HomeHeaderBinding binding;
    public final ProfileStore profiles;

    public ProfileHeader(HomeHeaderBinding binding, ProfileStore profiles) {
        this.binding = binding;
        this.profiles = profiles;
    }

    public void bind(UserAccount account) {
        ProfileStore.Profile profile = profiles.getProfile();
        binding.profileName.setText(profile != null ? profile.getName() : null);
        binding.profileName.setVisibility(View.VISIBLE);
    }
}
