// Stand-in for Stripe's Android SDK's shrunk result type that PaymentFlowActivity's observer receives (not
// served): no payment flow is part of this build, so nothing emits it and it carries nothing.
package results;

public class FlowResult {
}
