package app.transition;

import request.PrimaryApplier;

/**
 * A simple interface for implementing drawable transitions.
 */
public interface Transition {

    /**
     * Start the transition.
     */
    void transition();

    /** A factory for creating {@link Transition} instances. */
    interface TransitionFactory {

        /**
         * The default factory never animates: every result goes through NoTransition.
         */
        NoTransition.NoTransitionFactory DEFAULT = new NoTransition.NoTransitionFactory();

        /**
         * Creates a new {@link Transition} for {@code target}.
         *
         * @param target The target that displays the image.
         * @param result The {@link PrimaryApplier} the transition is created for.
         */
        Transition create(TransitionTarget target, PrimaryApplier result);
    }
}
