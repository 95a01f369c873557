// Stand-in for the Facebook SDK's com.facebook.internal.FetchedAppSettings: the app settings the SDK fetches;
// none are fetched here.
package com.facebook.internal;

public class FetchedAppSettings {
}
