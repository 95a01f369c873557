// Stand-in for Unity Ads' internal com.unity3d.services.ads.operation.show.ShowOperationState (not
// served by the registries here), whose deferred step the program's merged runnable calls. No show
// operation of the stand-in SDK waits on it, so the step does nothing.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {

    public static void c(ShowOperationState state) {
    }
}
