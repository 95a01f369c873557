/*
 * Opens a caster from the main screen's casters row and checks her details screen: the name, the
 * paged filmography, and which details activity each kind of title starts. openFirstCaster and
 * tapTitle are static so other test classes can reuse this path to a caster's filmography, and
 * both need a running backend. tapTitle matches an entry by getTitle, falling back to getName when
 * the title is null, then scrolls that row into place and clicks it.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.Shadows;

import app.home.HomeFragment;
import backend.BackendServer;
import java.util.List;

import model.Movie;

/** Cast members: the home's casters row opens a caster's details with the paged filmography. */
@RunWith(RobolectricTestRunner.class)
public class CastMembersTest {

    private static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        port = TestApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop(port);
    }

    /** Launch, the home's first caster (Ann Example), her details screen once its filmography has loaded. */
    static CastDetailsActivity openFirstCaster() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        // The home fragment sits in fragment_container, and its binding gives direct access to the
        // casters RecyclerView.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView casters = home.binding.castersRecycler;
        // Polls child views rather than the adapter count, because the next line clicks child 0,
        // which only exists once rows are laid out.
        assertTrue("casters row filled", TestApp.waitFor(() -> casters.getChildCount() > 0));
        casters.getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it, so the details activity
        // is built here from that same intent.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CastDetailsActivity.class.getName(), next.getComponent().getClassName());
        CastDetailsActivity cast = Robolectric.buildActivity(CastDetailsActivity.class, next).setup().get();
        // Callers therefore receive a screen whose first filmography page has already arrived.
        assertTrue("filmography shown", TestApp.waitFor(() -> cast.filmographyAdapter.getItemCount() > 0));
        return cast;
    }

    /** Scrolls to the filmography title with that name, taps it and returns the screen it opens. */
    static Intent tapTitle(CastDetailsActivity cast, String name) {
        RecyclerView list = cast.binding.filmographyList;
        // Searches by index so that the matching index is also the adapter position to scroll to.
        List<?> titles = cast.filmographyAdapter.getCurrentList();
        for (int i = 0; i < titles.size(); i++) {
            Movie movie = (Movie) titles.get(i);
            // When getTitle is null the name is compared instead, so entries that carry only a
            // name are matched too.
            if (name.equals(movie.getTitle() != null ? movie.getTitle() : movie.getName())) {
                // Copies i into an effectively final local so the lambdas below can capture it.
                int position = i;
                list.scrollToPosition(position);
                // The holder stays null until layout binds the scrolled-to row, so it is polled
                // before the click.
                TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
                list.findViewHolderForAdapterPosition(position).itemView.performClick();
                return Shadows.shadowOf(cast).getNextStartedActivity();
            }
        }
        // Reached only when no loaded entry matched, so the calling test fails and the message
        // names the missing title.
        throw new AssertionError("no title " + name);
    }

    @Test
    public void aCasterShowsHerPagedFilmographyAndEachTitleOpensItsDetails() {
        CastDetailsActivity cast = openFirstCaster();
        assertTrue(TestApp.waitFor(() -> "Ann Example".equals(cast.binding.castName.getText().toString())));
        // Ann plays in 2 movies, 3 series and 2 animes: 7 titles over two pages of 4, the second loaded as the first is shown.
        TestApp.waitFor(() -> cast.filmographyAdapter.getItemCount() == 7);
        // The item count can include placeholders, so getLoadedCount confirms that all 7 titles
        // were fetched: 4 from the first page and 3 from the second.
        assertEquals(7, cast.filmographyAdapter.getCurrentList().getLoadedCount());

        assertEquals(MovieDetailsActivity.class.getName(), tapTitle(cast, "First Light").getComponent().getClassName());
        assertEquals(SerieDetailsActivity.class.getName(), tapTitle(cast, "Harbor Nights").getComponent().getClassName());
        // A serie's row shows its name as its title.
        int serie = 0;
        // This loop has no upper bound, which holds here because tapTitle has just found this name
        // in the same list.
        while (!"Harbor Nights".equals(((Movie) cast.filmographyAdapter.getCurrentList().get(serie)).getName())) {
            serie++;
        }
        // tapTitle's scroll already laid out this row, so its holder can be read for the title
        // text shown.
        assertEquals("Harbor Nights", ((TextView) cast.binding.filmographyList.findViewHolderForAdapterPosition(serie)
                .itemView.findViewById(R.id.filmography_title)).getText().toString());
        Intent anime = tapTitle(cast, "Sky Blades");
        assertEquals(AnimeDetailsActivity.class.getName(), anime.getComponent().getClassName());
        // Builds the anime screen from the recorded intent and waits for its title view to show
        // the tapped title.
        Activity details = Robolectric.buildActivity(AnimeDetailsActivity.class, anime).setup().get();
        assertTrue(TestApp.waitFor(() -> "Sky Blades".equals(((TextView) details.findViewById(R.id.text_movie_title)).getText().toString())));
    }
}
