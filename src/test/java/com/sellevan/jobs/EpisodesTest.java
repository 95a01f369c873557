package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listeners.EpisodesFragment;
import backend.BackendServer;

/** Episodes: a serie's details list its episodes season by season. */
@RunWith(RobolectricTestRunner.class)
public class EpisodesTest {

    private static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        port = TestApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop(port);
    }

    private static String firstEpisode(EpisodesFragment episodes) {
        RecyclerView list = episodes.binding.recyclerView;
        return ((TextView) list.getChildAt(0).findViewById(R.id.overview)).getText().toString();
    }

    @Test
    public void pickingAnotherSeasonListsItsEpisodes() {
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                CastMembersTest.tapTitle(CastMembersTest.openFirstCaster(), "Harbor Nights")).setup().get();
        assertTrue("episode list shown", TestApp.waitFor(() ->
                serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container) instanceof EpisodesFragment));
        EpisodesFragment episodes = (EpisodesFragment) serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container);
        assertEquals(2, episodes.binding.seasonsSpinner.getCount());
        assertTrue("season 1 listed", TestApp.waitFor(() -> episodes.binding.recyclerView.getChildCount() == 2
                && "Season 1, episode 1.".equals(firstEpisode(episodes))));

        episodes.binding.seasonsSpinner.setSelection(1);
        assertTrue("season 2 listed", TestApp.waitFor(() -> episodes.binding.recyclerView.getChildCount() == 2
                && "Season 2, episode 1.".equals(firstEpisode(episodes))));
    }
}
