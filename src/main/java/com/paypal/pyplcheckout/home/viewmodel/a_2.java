package com.paypal.pyplcheckout.home.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.sellevan.ui.viewmodels.AnimeViewModel;

import app.genres.GenreAdapter;

/**
 * The program's switchMap functions merged under this name, built as new a_2(owner, caseId).
 * Case 2: an anime season or source id picked on the anime screens becomes the LiveData of its
 * episodes, loaded through the owner AnimeViewModel.
 * Case 1: a genre id picked in a GenreAdapter row becomes the LiveData of that genre's paged titles.
 */
@SuppressWarnings("rawtypes")
public final class a_2 implements Function {
    public final Object owner;
    public final int caseId;

    public a_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public Object apply(Object input) {
        switch (caseId) {
            case 1:
                return ((GenreAdapter) owner).genreMovies(String.valueOf(input));
            case 2:
                return ((AnimeViewModel) owner).getSeasonEpisodes(String.valueOf(input));
            default:
                throw new IllegalStateException("a_2 case " + caseId);
        }
    }
}
