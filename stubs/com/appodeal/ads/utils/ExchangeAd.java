// Stand-in for Appodeal's internal com.appodeal.ads.utils.ExchangeAd (not served by the registries
// here) whose deferred step the program's merged runnable calls. The stand-in SDK runs no exchange
// auction, so the step does nothing.
package com.appodeal.ads.utils;

public class ExchangeAd {

    public static void d(ExchangeAd ad) {
    }
}
