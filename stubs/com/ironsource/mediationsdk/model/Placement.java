// Stand-in for IronSource's com.ironsource.mediationsdk.model.Placement (not served by the registries here).
package com.ironsource.mediationsdk.model;

public class Placement {
}
