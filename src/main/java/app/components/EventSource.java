/*
 * Exposes a single event flow of type mk0.c.
 */
package app.components;

public interface EventSource {
    mk0.c getEventFlow();
}
