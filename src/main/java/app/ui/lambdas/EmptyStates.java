/*
 * Holds a single shared EmptyState instance, created once when the class is initialised.
 */
package app.ui.lambdas;

public final class EmptyStates {

    public static final EmptyState emptyState = new EmptyState();
}
