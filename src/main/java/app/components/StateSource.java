/*
 * Exposes a single flow of type mk0.c.
 */
package app.components;

public interface StateSource {
    mk0.c getFlow();
}
