package com.sellevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.login.LoginActivity;
import com.sellevan.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.api.ApiProvider;
import backend.BackendServer;
import io.reactivex.rxjava3.core.Observable;

/** Test helpers: the backend replacement on this machine, the program's start, and waiting for answers. */
public final class TestApp {

    private TestApp() {
    }

    /** Starts the backend replacement on a free port and points the program's client at it. */
    public static int startBackend() throws Exception {
        int port = BackendServer.start(0);
        System.setProperty(ApiProvider.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        return port;
    }

    /** A link on the backend replacement the program is pointed at, as its answers give it (path without the leading slash). */
    public static String link(String path) {
        return System.getProperty(ApiProvider.BASE_URL_PROPERTY) + path;
    }

    /** Runs the main looper, letting background answers arrive, until the condition holds (10 s at most). */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Starts the program from its launcher and returns the intent it opens the main screen with. */
    public static Intent launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> next.updateAndGet(i -> i != null ? i : Shadows.shadowOf(splash).getNextStartedActivity()) != null);
        return next.get();
    }

    /** The address the image loader was given for that view (null when it was given none). */
    public static Object loadedImage(View image) {
        Object request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return request == null ? null : org.robolectric.util.ReflectionHelpers.getField(request, "model");
    }

    /** Measures and lays out a list as a 2000 x 1000 screen would, so its rows exist to be tapped. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 1000);
    }

    /** From the main screen: drawer, Sign in with that e-mail and password; true once the screen says it is done. */
    public static boolean signIn(BaseActivity main, String email, String password) {
        main.binding.navLogin.performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        login.binding.email.setText(email);
        login.binding.password.setText(password);
        login.binding.loginButton.performClick();
        String done = login.getString(R.string.xh_login_done, email);
        return waitFor(() -> done.equals(login.binding.message.getText().toString()));
    }

    /** The first value of a program observable, letting the main looper run what it posts there. */
    public static <T> T await(Observable<T> observable) {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.take(1).subscribe(result::set, result::set);
        waitFor(() -> result.get() != null);
        Object value = result.get();
        if (value instanceof RuntimeException) {
            throw (RuntimeException) value;
        } else if (value instanceof Throwable) {
            throw new RuntimeException((Throwable) value);
        } else if (value == null) {
            throw new AssertionError("no answer");
        }
        @SuppressWarnings("unchecked")
        T first = (T) value;
        return first;
    }
}
