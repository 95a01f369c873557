/*
 * Runs the program end to end on the JVM. Main starts BackendServer, points the API base URL
 * property at it, runs Screens through JUnitCore, and exits with the result. Screens opens the
 * splash activity under Robolectric and then follows each activity the current one starts. Each
 * screen is given time to settle before its visible text is printed.
 */
package com.sellevan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellevan.ui.splash.SplashActivity;

import app.api.ApiProvider;
import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The README's start command: starts the backend replacement, then the program under Robolectric, and prints what each screen shows. */
public class StartProgram {

    public static void main(String[] args) throws Exception {
        int port = BackendServer.start(0);
        // Set before the test run, so the program reaches the local backend on the port that start
        // returned.
        System.setProperty(ApiProvider.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        Result result = JUnitCore.runClasses(Screens.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        BackendServer.stop(port);
        // Exit status 1 when any screen failed, so a calling script can tell.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screens {
        @Test
        public void start() {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            settle();
            print(activity);
            Intent next;
            // Each intent is taken only once and only from the newest activity, so the walk ends
            // at the first screen that starts no other.
            while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
                activity = Robolectric.buildActivity(activityClass(next), next).setup().visible().get();
                settle();
                print(activity);
            }
        }

        /** Lets the backend answer and the main looper run what the answers post. */
        private static void settle() {
            // Twenty rounds of 100 ms come to about two seconds. Idling after each sleep runs what
            // the backend's answers have posted by then.
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                // Needs an explicit intent, since the component names the class to load; an
                // implicit intent has no component and fails here.
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void print(Activity activity) {
            System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
            print(activity.getWindow().getDecorView(), "  ");
        }

        private static void print(View view, String indent) {
            // An invisible or gone view hides its whole subtree, so nothing under it prints.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Any TextView subclass with text prints, buttons included, while empty ones are
            // skipped.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    // The indent is passed on unchanged, so every text line sits at the same
                    // depth, in depth-first child order.
                    print(((ViewGroup) view).getChildAt(i), indent);
                }
            }
        }
    }
}
