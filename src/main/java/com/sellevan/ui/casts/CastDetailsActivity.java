/*
 * Shows one cast member: onCreate reads the CastModel extra, starts a background request for its
 * details and builds the paged filmography grid, and showCast fills the header once that request
 * ends. The request runs on the IO scheduler and answers on the main thread. A failure falls back
 * to the intent's model, so the loader is hidden either way. onDestroy clears compositeDisposable
 * so no answer reaches a destroyed screen.
 */
package com.sellevan.ui.casts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sellevan.R;

import javax.inject.Inject;

import app.util.ViewUtils;
import credits.CastModel;
import databinding.ActivityCastDetailsBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ne.SettingsManager;
import repository.MediaRepository;

/**
 * A cast member's details: the caller puts the CastModel under "cast"; the screen loads the
 * member through the API and shows the picture and name once it has answered, and its paged
 * filmography, each title opening its details.
 */
public class CastDetailsActivity extends AppCompatActivity {

    // Class-initialisation marker that the merged listener classes read.
    public static int initState;

    @Inject
    public SettingsManager settingsManager;
    @Inject
    public MediaRepository mediaRepository;

    public ActivityCastDetailsBinding binding;
    public CastModel cast;
    public com.sellevan.ui.viewmodels.CastersViewModel castViewModel;
    public app.ui.adapters.FilmographyAdapter filmographyAdapter;
    /**
     * Holds the details request so onDestroy can dispose it in one call.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cast_details);
        castViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.sellevan.ui.viewmodels.CastersViewModel.class);
        binding.backButton.setOnClickListener(v -> finish());
        cast = (CastModel) getIntent().getSerializableExtra("cast");
        // A missing extra ends the screen before anything below dereferences cast for its id.
        if (cast == null) {
            finish();
            return;
        }
        // The error path reuses the intent's own model, so a failed request still shows a picture
        // and name and removes the loader.
        compositeDisposable.add(mediaRepository.apiService.getCastDetail(cast.getId(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCast, t -> showCast(cast)));
        // The paged filmography below; ValueObserver2 kind 2 hands each page to the adapter.
        filmographyAdapter = new app.ui.adapters.FilmographyAdapter(this);
        // Three columns; with page size 12 below, each page fills four rows.
        binding.filmographyList.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, 3));
        binding.filmographyList.setAdapter(filmographyAdapter);
        new androidx.paging.LivePagedListBuilder<>(new paging.FilmographyDataSourceFactory(cast.getId(), settingsManager.getSettings().apiKey), 12)
                .build().observe(this, new app.listeners.ValueObserver2(2, this, filmographyAdapter));
    }

    private void showCast(CastModel detail) {
        cast = detail;
        ViewUtils.loadImage(this, binding.castImage, detail.getProfilePath());
        binding.castName.setText(detail.getName());
        // Set here, not in onCreate, so the share button acts only once showCast has run; it sends
        // the name as plain text through a chooser titled with that name.
        binding.secondaryAction.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, detail.getName());
            startActivity(Intent.createChooser(send, detail.getName()));
        });
        // The only place the loader gives way to the content, reached after both success and
        // failure of the request.
        binding.loader.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }
}
