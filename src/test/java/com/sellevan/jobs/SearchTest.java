/*
 * Drives the search screen from the main screen's drawer against a fresh local backend for each
 * test, and checks what it lists before and after typing. The first test checks the suggestions, a
 * query the backend refuses, a match that opens the movie screen, and clearing the field; the
 * second points the backend at edited data so that search_style 1 shows a genre grid instead. Each
 * test starts its own backend, and stopBackend both stops it and clears the data property, so the
 * edited data cannot leak into a later test.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.ui.search.SearchFragment;
import backend.BackendServer;

/** Search: opened from the main screen's drawer; typed queries go to the backend's search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * An instance field, set inside each test because the second test must set the data property
     * before the backend starts.
     */
    private int port;

    @After
    public void stopBackend() {
        BackendServer.stop(port);
        // Clearing the property makes the next startBackend read the default data again.
        System.clearProperty(BackendServer.DATA_PROPERTY);
    }

    /** From the start: the main screen, then the drawer's search item. */
    private static SearchFragment openSearch() {
        // Each call builds a new main screen, so every test begins from a fresh app state.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        View item = main.findViewById(R.id.nav_search);
        // The drawer's search item must be visible, or performClick would test a hidden entry.
        assertEquals(View.VISIBLE, item.getVisibility());
        item.performClick();
        // The fragment swap is polled for because it may not have happened yet when performClick
        // returns.
        TestApp.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchFragment);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (SearchFragment) shown;
    }

    @Test
    public void typedQueryShowsMatchesAndEmptyFieldClearsThem() throws Exception {
        port = TestApp.startBackend();
        SearchFragment search = openSearch();
        // With the default search style the movie list, not the genre grid, is what is shown.
        assertEquals(View.VISIBLE, search.binding.moviesRecyclerView.getVisibility());
        // Before typing, the backend's suggested movies are listed.
        assertTrue(TestApp.waitFor(() -> search.resultsAdapter.getItemCount() == 5));

        // A query the backend refuses (a lone space) ends only itself: the next one still searches.
        search.binding.searchInput.setText(" ");
        // Waiting for the loading indicator to hide lets the refused query finish before the next
        // one, so the check shows that a failure does not stop later searches.
        assertTrue(TestApp.waitFor(() -> search.binding.loadingIndicator.getVisibility() == View.GONE));
        search.binding.searchInput.setText("wind");
        // Of the backend's movies only "Second Wind" matches "wind", so exactly one result is
        // expected.
        assertTrue(TestApp.waitFor(() -> search.resultsAdapter.getItemCount() == 1));
        assertEquals("Second Wind", search.searchResults.get(0).getTitle());
        assertEquals(View.VISIBLE, search.binding.resultsPanel.getVisibility());
        RecyclerView results = search.binding.searchResultsRecyclerView;
        // The adapter count can be ready before the RecyclerView has laid out its rows, so the
        // child view is polled for before it is clicked.
        assertTrue(TestApp.waitFor(() -> results.getChildCount() == 1));
        results.getChildAt(0).performClick();
        // The click is checked through the started-activity record, so only the target class name
        // is compared.
        assertEquals(MovieDetailsActivity.class.getName(),
                Shadows.shadowOf(search.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        search.binding.searchInput.setText("");
        // No wait here: emptying the field clears the results and panels at once, before any
        // backend call.
        assertTrue(search.searchResults.isEmpty());
        assertEquals(View.GONE, search.binding.resultsPanel.getVisibility());
        assertEquals(View.VISIBLE, search.binding.placeholderLayout.getVisibility());
    }

    @Test
    public void searchStyleOneShowsTheGenreGrid() throws Exception {
        // The default data file is read, edited in memory and written to a temp file, leaving the
        // file that the other tests use unchanged.
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/data.json"))).getAsJsonObject();
        data.getAsJsonObject("settings").addProperty("search_style", 1);
        Path file = Files.createTempFile("search-style-1", ".json");
        Files.writeString(file, data.toString());
        // The property must be set before startBackend, since the backend started on the next line
        // must serve the edited settings.
        System.setProperty(BackendServer.DATA_PROPERTY, file.toString());
        port = TestApp.startBackend();

        SearchFragment search = openSearch();
        assertEquals(View.VISIBLE, search.binding.genresRecyclerView.getVisibility());
        // With style 1 the genre grid replaces the movie list, so the list must be hidden.
        assertEquals(View.GONE, search.binding.moviesRecyclerView.getVisibility());
        assertTrue(TestApp.waitFor(() -> search.genreAdapter.getItemCount() == 4));
        RecyclerView grid = search.binding.genresRecyclerView;
        // As with the search results, the grid's rows are laid out after its adapter fills, so the
        // child count is polled for.
        assertTrue(TestApp.waitFor(() -> grid.getChildCount() == 4));
        assertEquals("Action", ((TextView) grid.getChildAt(0).findViewById(R.id.label)).getText().toString());
    }
}
