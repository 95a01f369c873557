// Stand-in for Jetpack Compose runtime's DisposableEffectScope (shrunk here to k0.t0_2; Compose is not
// served by the registries here): the receiver a disposable effect is started with.
package k0;

public class t0_2 {
}
