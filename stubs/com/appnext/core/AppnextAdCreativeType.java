// Stand-in for Appnext's com.appnext.core.AppnextAdCreativeType (not served by the registries here).
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC,
    VIDEO
}
