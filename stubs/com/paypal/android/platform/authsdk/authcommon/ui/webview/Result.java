// Stand-in for the PayPal Checkout SDK's com.paypal.android.platform.authsdk.authcommon.ui.webview.Result: the
// result of the SDK's sign-in web view; nobody is signed in here.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class Result {
}
