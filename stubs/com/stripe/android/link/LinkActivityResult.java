// Stand-in for Stripe's Android SDK's (not served) com.stripe.android.link.LinkActivityResult: the result of the
// Link sign-in screen; nobody is signed in here.
package com.stripe.android.link;

public class LinkActivityResult {
}
