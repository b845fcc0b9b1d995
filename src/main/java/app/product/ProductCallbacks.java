/*
 * Empty marker type used to pass the adapter into ProductDiffCallback, which casts it to
 * PrimaryApplier.
 */
package app.product;

public interface ProductCallbacks {
}
