package com.sellevan.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The payment screen's result: DispatchingObserver shows the success dialog here when a payment
 * went through, and the generic error otherwise.
 */
public class PaymentDetails extends AppCompatActivity {

    // Class-initialisation marker that the merged observer classes read.
    public static int REQUEST_CODE;
}
