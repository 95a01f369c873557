/*
 * Drives two card-payment journeys for a signed-in free user through the app's screens under
 * Robolectric against a local backend server, and checks that a tokenless or refused payment
 * leaves premium at 0 both in the server's account and in the local session. Each test starts its
 * own backend and stores the port in the shared field; the @After method stops that server and
 * clears the data-file property. The first test goes from a movie's Play dialog to go pro, Payment
 * and PaymentStripe. The second picks a plan in the links screen's plans dialog. Both fill the
 * card through enterCard before tapping pay.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import com.sellevan.ui.payment.Payment;
import com.sellevan.ui.payment.PaymentStripe;
import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import app.home.LinkListener;
import backend.BackendServer;
import managers.SessionManager;

/**
 * Issue 9, the payment screens: a signed-in user without a plan taps "go pro" in a movie's watch-ads
 * offer, goes on from the plans screen to card payment and pays; the payment is refused and the user
 * stays without a subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Port of the backend started by the running test, set in each test and read by stopBackend.
     */
    private int port;

    @After
    public void stopBackend() {
        BackendServer.stop(port);
        // Clearing the property after every test means the second test's backend is started with
        // no data-file property set.
        System.clearProperty(BackendServer.DATA_PROPERTY);
    }

    @Test
    public void aCardPaymentFromGoProIsRefusedAndTheUserStaysWithoutAPlan() throws Exception {
        // The stock backend data is copied with settings.watch_ads_to_unlock set to 1, written to
        // a temp file, and its path is put in the property before TestApp.startBackend is called.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // With this setting the test expects Play on the details screen to open a dialog holding
        // text_view_go_pro.
        data.getAsJsonObject("settings").addProperty("watch_ads_to_unlock", 1);
        Path file = Files.createTempFile("payment", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendServer.DATA_PROPERTY, file.toString());
        port = TestApp.startBackend();

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().visible().get();
        assertTrue(TestApp.signIn(main, "free@example.com", "secret123"));

        RecyclerView row = main.findViewById(R.id.content_recycler);
        // Rows only exist as children after layout, so the scan waits for a filled adapter and
        // lays the list out first; only the card whose text_name reads "First Light" is clicked.
        assertTrue(TestApp.waitFor(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > 0));
        TestApp.layOut(row);
        for (int i = 0; i < row.getChildCount(); i++) {
            View card = row.getChildAt(i);
            if ("First Light".equals(((TextView) card.findViewById(R.id.text_name)).getText().toString())) {
                card.performClick();
            }
        }
        // Robolectric records the started intent without launching it, so the details screen is
        // built from the intent popped here.
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // Play is tapped only once the movie and its videos have loaded.
        assertTrue(TestApp.waitFor(() -> details.movie != null && details.movie.getVideos() != null));
        details.findViewById(R.id.play_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro).performClick();

        Intent next = Shadows.shadowOf(details).getNextStartedActivity();
        // Reached from go pro with no plan picked, Payment shows "Subscribe" as its title, unlike
        // the "Monthly: 4.99 USD" of the plans-list route.
        assertEquals(Payment.class.getName(), next.getComponent().getClassName());
        Payment payment = Robolectric.buildActivity(Payment.class, next).setup().get();
        assertEquals("Subscribe", payment.binding.planTitle.getText().toString());
        payment.binding.payButton.performClick();
        PaymentStripe stripe = Robolectric.buildActivity(PaymentStripe.class,
                Shadows.shadowOf(payment).getNextStartedActivity()).setup().get();
        enterCard(stripe);
        stripe.binding.payButton.performClick();
        // The Stripe stand-in answers unpaid: no token, so nothing goes to the server.
        String refused = stripe.getString(R.string.card_not_accepted);
        // The check passes only when the message reads card_not_accepted; the progress bar must
        // then be hidden and the server must have recorded no payment request.
        assertTrue(TestApp.waitFor(() -> refused.equals(stripe.binding.message.getText().toString())));
        assertEquals(View.GONE, stripe.binding.progressBar.getVisibility());
        assertTrue(BackendServer.paymentsAsked(port).isEmpty());
        // Premium is checked both in the account the server returns and in the value
        // SessionManager holds; each must still be 0.
        assertEquals(0, TestApp.await(stripe.apiService.requestAccount(null)).getPremium().intValue());
        assertEquals(0, new SessionManager(main.getApplication()).getPremium());
    }

    @Test
    public void aPlanPickedInThePlansListIsPaidByCardAndTheUserStaysWithoutAPlan() throws Exception {
        // No data-file property is set here, so this test does not get the first test's
        // watch_ads_to_unlock override.
        port = TestApp.startBackend();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        assertTrue(TestApp.signIn(main, "free@example.com", "secret123"));
        main.binding.navLinks.performClick();
        // The links fragment must be the one shown and have its view before actionPlans can be
        // tapped.
        assertTrue(TestApp.waitFor(() -> shown(main) instanceof LinkListener && shown(main).getView() != null));
        ((LinkListener) shown(main)).binding.actionPlans.performClick();
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans) != null));
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        TestApp.layOut(plans);
        // The first plan row; the Payment screen it opens shows "Monthly: 4.99 USD".
        plans.getChildAt(0).performClick();

        Payment payment = Robolectric.buildActivity(Payment.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Monthly: 4.99 USD", payment.binding.planTitle.getText().toString());
        payment.binding.payButton.performClick();
        PaymentStripe stripe = Robolectric.buildActivity(PaymentStripe.class,
                Shadows.shadowOf(payment).getNextStartedActivity()).setup().get();
        enterCard(stripe);
        // The first attempt gets no token, so it ends at card_not_accepted and the server records
        // nothing.
        stripe.binding.payButton.performClick();
        String noToken = stripe.getString(R.string.card_not_accepted);
        assertTrue(TestApp.waitFor(() -> noToken.equals(stripe.binding.message.getText().toString())));
        assertTrue(BackendServer.paymentsAsked(port).isEmpty());

        // With a token (which only a test can have the stand-in issue), the plan's fields go with it; the server
        // refuses the payment.
        Stripe.issueTestTokens = true;
        // issueTestTokens is static, so the finally block turns it back off even when the wait
        // fails, and later code gets no tokens.
        try {
            stripe.binding.payButton.performClick();
            String refused = stripe.getString(R.string.payment_unavailable);
            assertTrue(TestApp.waitFor(() -> refused.equals(stripe.binding.message.getText().toString())));
        } finally {
            Stripe.issueTestTokens = false;
        }
        // The one recorded request carries the token and the Monthly plan's fields: id, price
        // 4.99, name and a duration of 30.
        Map<String, String> asked = BackendServer.paymentsAsked(port).get(0);
        assertEquals("tok_test", asked.get("stripe_token"));
        assertEquals("plan_example_monthly", asked.get("stripe_plan_id"));
        assertEquals("4.99", asked.get("stripe_plan_price"));
        assertEquals("Monthly", asked.get("pack_name"));
        assertEquals("30", asked.get("pack_duration"));
        // The server refused the payment, so premium is still 0 on both sides.
        assertEquals(0, TestApp.await(stripe.apiService.requestAccount(null)).getPremium().intValue());
        assertEquals(0, new SessionManager(main.getApplication()).getPremium());
    }

    private static Fragment shown(BaseActivity main) {
        // The fragment currently in fragment_container, or null if none is there.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void enterCard(PaymentStripe stripe) {
        // The same card details are used for both tests' payments.
        stripe.binding.cardNumber.setText("4242424242424242");
        stripe.binding.cardExpMonth.setText("12");
        stripe.binding.cardExpYear.setText("2030");
        stripe.binding.cardCvc.setText("123");
    }
}
