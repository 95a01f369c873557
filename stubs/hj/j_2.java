// Stand-in for a Stripe payment-sheet form internal, under the shrunk name the code uses (hj.j_2); the code only
// passes it on.
package hj;

public class j_2 {
}
