package app.transition;

import target.Target;

/**
 * A {@link Target} that transitions are run against.
 */
public interface TransitionTarget extends Target {}
