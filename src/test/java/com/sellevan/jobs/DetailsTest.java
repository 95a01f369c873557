/*
 * Checks under Robolectric, against a backend started once for the class, that detail screens show
 * a title's data and its related titles. A test reaches a screen either by clicking a home row and
 * reading the next started Intent from the main activity's shadow, or through CastMembersTest's
 * caster helpers. It then builds that activity from the Intent by hand. Loading is asynchronous,
 * so each check polls with TestApp.waitFor before reading views.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.casts.CastDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Shadows;

import app.home.HomeFragment;
import backend.BackendServer;
import model.Movie;

/** Details: tapping a title on the home opens its details screen with its data. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * Set before the first test and used to stop the same backend after the last one.
     */
    private static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        port = TestApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop(port);
    }

    @Test
    public void tappingAHomeTitleOpensItsDetails() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        // The main activity shows the home fragment in fragment_container.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView content = home.binding.contentRecycler;
        assertTrue("content row filled", TestApp.waitFor(() -> content.getChildCount() > 0));
        // The first item's title is read from the adapter before the click, and it becomes the
        // expected text on the details screen.
        String title = home.contentAdapter.items.get(0).getTitle();
        // Under Robolectric the click only records the started Intent, so the details activity is
        // built from it by hand below.
        content.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), next.getComponent().getClassName());

        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, next).setup().get();
        assertTrue("details loaded", TestApp.waitFor(() -> details.movie != null));
        assertEquals(title, details.binding.textMovieTitle.getText().toString());
        // The backend's overview for this title is its title followed by ", a film.".
        assertEquals(title + ", a film.", details.binding.textOverview.getText().toString());
        // Related titles load after the details, so their count is awaited separately.
        assertTrue("related titles listed", TestApp.waitFor(() -> details.relatedAdapter.getItemCount() > 0));
    }

    @Test
    public void aSeriesDetailsListItsRelatedSeriesAndATappedOneOpensItsDetails() {
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                CastMembersTest.tapTitle(CastMembersTest.openFirstCaster(), "Harbor Nights")).setup().get();
        RecyclerView related = serie.binding.recyclerViewRelated;
        // This serie has exactly one related series.
        assertTrue("related row filled", TestApp.waitFor(() -> related.getChildCount() == 1));
        assertEquals("Iron Coast", ((TextView) related.getChildAt(0).findViewById(R.id.text_name)).getText().toString());
        related.getChildAt(0).performClick();
        // Tapping a related series starts a new SerieDetailsActivity with that series as the
        // "movie" extra, and the current screen finishes.
        Intent next = Shadows.shadowOf(serie).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Iron Coast", ((Movie) next.getParcelableExtra("movie")).getName());
        assertTrue(serie.isFinishing());
    }

    /** Opens Sky Blades' details from its caster's filmography, once the anime has loaded. */
    private static AnimeDetailsActivity openSkyBlades() {
        CastDetailsActivity cast = CastMembersTest.openFirstCaster();
        // The filmography should hold all seven titles before tapTitle looks for Sky Blades among
        // them. This wait's result is not asserted.
        TestApp.waitFor(() -> cast.filmographyAdapter.getItemCount() == 7);
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class,
                CastMembersTest.tapTitle(cast, "Sky Blades")).setup().get();
        // Non-null seasons is taken as the sign that the full anime has loaded.
        assertTrue("anime loaded", TestApp.waitFor(() -> anime.media.getSeasons() != null));
        return anime;
    }

    @Test
    public void anAnimesDetailsListItsRelatedTitles() {
        AnimeDetailsActivity anime = openSkyBlades();
        RecyclerView related = anime.binding.suggestionsRecyclerView;
        assertTrue("related row filled", TestApp.waitFor(() -> related.getChildCount() == 1));
        assertEquals("Tea House", ((TextView) related.getChildAt(0).findViewById(R.id.text_name)).getText().toString());
        // A related row shows the title's rating as text, here 7.2.
        assertEquals("7.2", ((TextView) related.getChildAt(0).findViewById(R.id.text_rating)).getText().toString());
        // With a related title present, the no-suggestions view is hidden.
        assertEquals(View.GONE, anime.binding.noSuggestionsView.getVisibility());

        // Scrolled down, the toolbar names the anime; back at the top it doesn't.
        View scroll = anime.binding.scrollView;
        // Measured exactly at 1000 wide and 100 tall and laid out at the origin, so the view has a
        // viewport to scroll in.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1000, 100);
        scroll.scrollTo(0, 300);
        // dispatchOnScrollChanged is not public, so it is called through ReflectionHelpers to
        // deliver the scroll change to the activity's listeners.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals(View.VISIBLE, anime.binding.toolbarTitle.getVisibility());
        assertEquals("Sky Blades", anime.binding.toolbarTitle.getText().toString());
        scroll.scrollTo(0, 0);
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        // Back at offset 0 the toolbar title is hidden again.
        assertEquals(View.GONE, anime.binding.toolbarTitle.getVisibility());
    }
}
