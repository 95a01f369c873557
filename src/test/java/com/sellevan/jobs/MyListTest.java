/*
 * Tests My list against one backend shared by the class. Each test builds the main screen, reaches
 * a details screen and toggles its favourite control. The details screen is reached either through
 * a top-ten row with openFromTopTen, or directly with a Movie fetched through ApiProvider. myList
 * clicks the drawer entry again on every call and rereads the fragment, so each count reflects the
 * list as it is at that moment. Order matters in the first test: the movie is removed before the
 * stream is added, so the stream is the only row, and the movie is added back before each clear.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiProvider;
import app.home.HomeFragment;
import app.ui.TopTenAdapter;
import app.ui.mylist.MyListFragment;
import app.util.AppConfig;
import backend.BackendServer;
import model.Movie;

/** My list: a title saved from its details screen shows in my list, leaves it, and the whole list is cleared. */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {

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
    public void favouritesFromTheDetailsScreensFillMyListAndTheConfirmationClearsIt() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        HomeFragment home = (HomeFragment) current(main);
        // openFromTopTen walks the adapter's items, so they must be loaded first.
        assertTrue(TestApp.waitFor(() -> home.topTenAdapter.getItemCount() > 0));

        Activity movie = openFromTopTen(main, home, "movie");
        // The favourite state depends on the movie being loaded.
        assertTrue(TestApp.waitFor(() -> ((MovieDetailsActivity) movie).movie != null));
        ImageView movieIcon = movie.findViewById(R.id.favorite_image);
        // getCreatedFromResId tells which drawable is shown: add_from_queue means not saved,
        // ic_in_favorite means saved.
        assertEquals(R.drawable.add_from_queue, Shadows.shadowOf(movieIcon.getDrawable()).getCreatedFromResId());
        movie.findViewById(R.id.favorite_button).performClick();
        // The icon and the list are checked right after the click, with no wait.
        assertEquals(R.drawable.ic_in_favorite, Shadows.shadowOf(movieIcon.getDrawable()).getCreatedFromResId());
        assertEquals(1, myList(main).getCount());
        assertEquals(((MovieDetailsActivity) movie).movie.getTitle(), firstRowName(myList(main)));

        // A second click toggles the movie back off.
        movie.findViewById(R.id.favorite_button).performClick();
        assertEquals(R.drawable.add_from_queue, Shadows.shadowOf(movieIcon.getDrawable()).getCreatedFromResId());
        assertEquals(0, myList(main).getCount());

        // A stream's favourite button, the same way.
        Movie stream = TestApp.await(ApiProvider.get().getStreamShow("21", AppConfig.apiToken));
        // The stream screen is built directly, with the fetched Movie under the same "movie" extra
        // the other screens read.
        StreamingetailsActivity streaming = Robolectric.buildActivity(StreamingetailsActivity.class,
                new Intent(main, StreamingetailsActivity.class).putExtra("movie", stream)).setup().get();
        assertTrue(TestApp.waitFor(() -> streaming.movie != null));
        streaming.findViewById(R.id.favorite_button).performClick();
        assertEquals(R.drawable.ic_in_favorite,
                Shadows.shadowOf(streaming.binding.favoriteImage.getDrawable()).getCreatedFromResId());
        assertEquals(1, myList(main).getCount());
        // Only the stream is listed, because the movie was taken off above.
        assertEquals("Channel One", firstRowName(myList(main)));

        // Adds the movie back so the clear below has two entries to remove.
        movie.findViewById(R.id.favorite_button).performClick();
        main.binding.navLinks.performClick();
        TestApp.waitFor(() -> current(main).getView() != null);
        // The menu page's clear action opens a confirmation dialog; bt_getcode confirms it.
        current(main).getView().findViewById(R.id.action_clear_list).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_getcode).performClick();
        assertEquals(0, myList(main).getCount());

        // Settings' Clear my list asks too, then empties it.
        movie.findViewById(R.id.favorite_button).performClick();
        // Settings is built with no intent; its clear has its own confirmation and toast.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.clearMyList.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertEquals("My List has been cleared !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, myList(main).getCount());
    }

    @Test
    public void aLongPressOnASavedMovieTakesItOffTheList() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        HomeFragment home = (HomeFragment) current(main);
        assertTrue(TestApp.waitFor(() -> home.topTenAdapter.getItemCount() > 0));
        Activity movie = openFromTopTen(main, home, "movie");
        assertTrue(TestApp.waitFor(() -> ((MovieDetailsActivity) movie).movie != null));
        movie.findViewById(R.id.favorite_button).performClick();

        ListView list = myList(main);
        assertEquals(1, list.getAdapter().getCount());
        // getView(0, null, list) builds a fresh row view for position 0; performLongClick returns
        // true when the press is handled, which opens the delete dialog titled with the movie.
        assertTrue(list.getAdapter().getView(0, null, list).performLongClick());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(((MovieDetailsActivity) movie).movie.getTitle(),
                ((TextView) confirm.findViewById(R.id.movietitle)).getText().toString());
        confirm.findViewById(R.id.view_delete_from_history).performClick();
        // The removal lands later, so the same ListView's adapter is polled before My list is
        // opened again.
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getCount() == 0));
        assertEquals(0, myList(main).getCount());
    }

    @Test
    public void aSeriesFavouriteButtonPutsItOnMyListAndTakesItOff() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        // Serie 1 is fetched from the API and passed as the "movie" extra, skipping the caster
        // path.
        Movie harbor = TestApp.await(ApiProvider.get().getSeriesShow("1", AppConfig.apiToken));
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(main, SerieDetailsActivity.class).putExtra("movie", harbor)).setup().get();
        // On the serie screen the favourite button is the image itself, and its toast names the
        // serie.
        serie.binding.favoriteButton.performClick();
        assertEquals(R.drawable.ic_in_favorite,
                Shadows.shadowOf(serie.binding.favoriteButton.getDrawable()).getCreatedFromResId());
        assertEquals("Added: Harbor Nights", ShadowToast.getTextOfLatestToast());
        // The entry is written off the main thread.
        assertTrue(TestApp.waitFor(() -> myList(main).getCount() == 1));
        assertEquals("Harbor Nights", firstRowName(myList(main)));

        serie.binding.favoriteButton.performClick();
        assertEquals(R.drawable.add_from_queue,
                Shadows.shadowOf(serie.binding.favoriteButton.getDrawable()).getCreatedFromResId());
        assertEquals("Removed: Harbor Nights", ShadowToast.getTextOfLatestToast());
        // Unlike the add, the removal is checked straight after the click.
        assertEquals(0, myList(main).getCount());
    }

    /**
     * The wait's condition is already true and its result is ignored; it is called only for what
     * waitFor does before reading the container.
     */
    private static Fragment current(BaseActivity main) {
        TestApp.waitFor(() -> true);
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Clicks the home's top-ten row of that type and opens the screen the click starts. */
    private static Activity openFromTopTen(BaseActivity main, HomeFragment home, String type) {
        TopTenAdapter adapter = home.topTenAdapter;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (type.equals(adapter.items.get(i).getType())) {
                RecyclerView row = main.findViewById(R.id.top_ten_recycler);
                // A holder is created and bound by hand for the matching position, so the click
                // works whether or not that row is laid out on screen.
                TopTenAdapter.TopTenViewHolder holder = adapter.createViewHolder(row, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                holder.binding.clickArea.performClick();
                // Takes the intent the click recorded, which also clears it for the next check.
                Intent next = Shadows.shadowOf(main).getNextStartedActivity();
                assertNotNull("no screen opened for a " + type, next);
                // Builds whichever activity the intent names; an intent with no component passes a
                // null class.
                Activity details = Robolectric.buildActivity(next.getComponent() == null ? null
                        : classOf(next), next).setup().get();
                TestApp.waitFor(() -> true);
                return details;
            }
        }
        // Reached only when no top-ten item has the requested type.
        throw new AssertionError("no " + type + " in the top ten");
    }

    /**
     * The unchecked cast assumes the named class is an Activity; a class that cannot be found
     * becomes an AssertionError, so the test fails instead of erroring.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The name the list's first row shows. */
    private static String firstRowName(ListView list) {
        // Builds a fresh view for position 0 and reads its text_name; an empty list makes this
        // throw.
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.text_name)).getText().toString();
    }

    /** Opens my list from the drawer and returns its list. */
    private static ListView myList(BaseActivity main) {
        // Clicking the drawer entry every time shows the list's current state.
        main.binding.navMylist.performClick();
        Fragment list = current(main);
        assertTrue(list instanceof MyListFragment);
        return ((MyListFragment) list).binding.listView;
    }
}
