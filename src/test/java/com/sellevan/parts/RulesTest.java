/*
 * Unit checks on small pieces the app relies on: the base URL chosen for each environment, the
 * status and data a Resource carries, the Validator's format and length checks, and two ways of
 * handing work and results between threads. The thread tests need the Robolectric runner for
 * HandlerThread and Looper.
 */
package com.sellevan.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.HandlerThread;
import android.os.Looper;

import com.solretix.core.ApiUrls;
import com.solretix.core.Validator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.api.Resource;
import app.exchange.HandlerExecutor;
import app.exchange.ThreadBoundExchanger;
import config.RequestConfig;

/** The rules the API client, the looper exchange and the form checks rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void apiUrlsPicksTheBaseUrlByEnvironment() {
        RequestConfig config = new RequestConfig();
        // A new RequestConfig without a set environment yields the production URL, so that is the
        // default.
        assertEquals("https://api.example/V1/", ApiUrls.getBaseUrl(config));
        config.environment = RequestConfig.Environment.STAGING;
        assertEquals("https://staging-api.example/V1/", ApiUrls.getBaseUrl(config));
        config.environment = null;
        try {
            ApiUrls.getBaseUrl(config);
            // A null environment throws a NullPointerException, not a fallback URL; fail makes the
            // test fail if nothing is thrown.
            fail("a null environment throws");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void resourceCarriesStatusAndData() {
        Resource<String> ok = Resource.success("items");
        assertEquals(Resource.Status2.SUCCESS, ok.status);
        assertEquals("items", ok.data);
        Resource<?> failed = Resource.error("HTTP 401");
        assertEquals(Resource.Status2.ERROR, failed.status);
        // An error keeps its message in data, the same field a success uses for its payload.
        assertEquals("HTTP 401", failed.data);
    }

    @Test
    public void validatorChecks() {
        assertTrue(Validator.isValidHexColor("#fff"));
        assertTrue(Validator.isValidHexColor("#1A2b3C"));
        // Four hex digits are rejected, while three and six digits both pass.
        assertFalse(Validator.isValidHexColor("#ffff"));
        // Length zero fails against an empty string, so hasExactLength does not accept empty input
        // as a match.
        assertFalse(Validator.hasExactLength(0, ""));
        assertTrue(Validator.hasExactLength(3, "abc"));
        // An empty string passes isEmptyOrExactLength whatever the length given; "abc" against 5
        // fails.
        assertTrue(Validator.isEmptyOrExactLength(5, ""));
        assertFalse(Validator.isEmptyOrExactLength(5, "abc"));
        assertTrue(Validator.isWithinLengthLimit(10, "123456789012"));
        assertFalse(Validator.isWithinLengthLimit(10, "1234567890123"));
        assertTrue(Validator.isUuid("123e4567-e89b-12d3-a456-426614174000"));
        assertFalse(Validator.isUuid("123e4567"));
    }

    @Test
    public void exchangerOnlyExchangesOnItsOwnThread() throws Exception {
        ThreadBoundExchanger<String> exchanger = new ThreadBoundExchanger<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread other = new Thread(() -> {
            try {
                // This thread did not create the exchanger, so exchange must throw; the error is
                // caught and stored, because an exception in another thread would not fail the
                // test.
                exchanger.exchange("x");
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        other.start();
        other.join();
        // join before the assertion makes sure the other thread has finished and stored its error.
        assertTrue(failure.get() instanceof RuntimeException);

        Thread deliverer = new Thread(() -> {
            try {
                exchanger.deliver("from the looper");
            } catch (InterruptedException ignored) {
            }
        });
        deliverer.start();
        // The test thread created the exchanger, so its exchange returns the delivered value
        // whether deliver runs before or after it.
        assertEquals("from the looper", exchanger.exchange(null));
        deliverer.join();
    }

    @Test
    public void handlerExecutorRunsOnItsLooperAndHandsTheResultBack() throws Exception {
        HandlerThread thread = new HandlerThread("exchange");
        thread.start();
        // The executor is bound to the HandlerThread's looper, not to the test thread's.
        HandlerExecutor executor = new HandlerExecutor(thread.getLooper());
        AtomicReference<Looper> ranOn = new AtomicReference<>();
        Object result = executor.callAndWait(() -> {
            ranOn.set(Looper.myLooper());
            return "done";
        });
        assertEquals("done", result);
        // Comparing loopers shows the callable ran on the handler thread.
        assertSame(thread.getLooper(), ranOn.get());
        assertNull(executor.callAndWait(() -> {
            // A callable that throws gives null from callAndWait rather than passing the exception
            // on to the caller.
            throw new IllegalStateException("a failing call yields null");
        }));
        // quitSafely lets the thread finish what is already queued and then stop, so it does not
        // outlive the test.
        thread.quitSafely();
    }
}
