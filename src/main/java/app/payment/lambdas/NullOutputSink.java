/*
 * Subclass of l7.k0_2<Object> that adds and overrides nothing.
 */
package app.payment.lambdas;

public final class NullOutputSink extends l7.k0_2<Object> {
}
