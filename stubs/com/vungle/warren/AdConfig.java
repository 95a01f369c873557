// Stand-in for Vungle's com.vungle.warren.AdConfig (not served by the registries here).
package com.vungle.warren;

public class AdConfig {
}
