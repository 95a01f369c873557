// Stand-in for IronSource's com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo (not served by the registries here).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
