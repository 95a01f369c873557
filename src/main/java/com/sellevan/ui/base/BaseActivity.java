package com.sellevan.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sellevan.R;
import com.sellevan.ui.login.LoginActivity;
import com.sellevan.ui.payment.Payment;
import com.sellevan.ui.settings.SettingsActivity;

import javax.inject.Inject;

import app.home.HomeFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import databinding.ActivityMainBinding;

/**
 * The main screen: a toolbar, a navigation drawer and the container that hosts the home and the
 * other screens the drawer opens. It shows HomeFragment at start, and injects the fragments it
 * hosts (its injector is the one FragmentModule contributes to).
 */
public class BaseActivity extends AppCompatActivity implements HasAndroidInjector {

    // Class-initialisation marker that the merged listener classes read.
    public static int initMarker;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);
        ActionBarDrawerToggle toggle = new app.home.DrawerToggle(this, binding.drawerLayout, binding.toolbar);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        binding.navHome.setOnClickListener(v -> navigate(v, new HomeFragment()));
        binding.navLogin.setOnClickListener(v -> navigate(v, LoginActivity.class));
        binding.navPlans.setOnClickListener(v -> navigate(v, Payment.class));
        binding.navSettings.setOnClickListener(v -> navigate(v, SettingsActivity.class));
        addScreen(binding.navLinks, "app.home.LinkListener");
        addScreen(binding.navSearch, "app.ui.search.SearchFragment");
        addScreen(binding.navMylist, "app.ui.mylist.MyListFragment");
        addScreen(binding.navDownloads, "downloads.DownloadDialog");
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    /** Replaces what the container shows. */
    public void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    private void navigate(View item, Fragment fragment) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        show(fragment);
    }

    /**
     * Joins a list screen to the drawer by its class name, so that the main screen does not depend
     * on it: the item shows only when the screen is part of this build.
     */
    private void addScreen(View item, String fragmentClass) {
        try {
            Class.forName(fragmentClass);
        } catch (ClassNotFoundException e) {
            item.setVisibility(View.GONE);
            return;
        }
        item.setVisibility(View.VISIBLE);
        item.setOnClickListener(v -> navigate(v, getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClass)));
    }

    private void navigate(View item, Class<?> screen) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        startActivity(new Intent(this, screen));
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
