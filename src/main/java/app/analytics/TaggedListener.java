package app.analytics;

/**
 * Marker interface with no methods.
 */
public interface TaggedListener {
}
