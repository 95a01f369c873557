package payments;

/**
 * How the signed-in user pays for the subscription ("paypal" or "stripe"), as the user's account
 * answer from the backend carries it (app.auth.UserAuth).
 */
public interface PaymentDetails {

    String getPaymentMethod();
}
