package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.home.HomeFragment;
import backend.BackendServer;

/** Details: tapping a title on the home opens its details screen with its data. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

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
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView content = home.binding.contentRecycler;
        assertTrue("content row filled", TestApp.waitFor(() -> content.getChildCount() > 0));
        String title = home.contentAdapter.items.get(0).getTitle();
        content.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), next.getComponent().getClassName());

        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, next).setup().get();
        assertEquals(title, details.binding.textMovieTitle.getText().toString());
        assertEquals(title + ", a film.", details.binding.textOverview.getText().toString());
        assertTrue("related titles listed", TestApp.waitFor(() -> details.relatedAdapter.getItemCount() > 0));
    }
}
