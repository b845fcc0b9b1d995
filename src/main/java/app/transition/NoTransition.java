/*
 * Transition that only touches the target. transition dereferences the target for a success or an
 * error result and throws NoWhenBranchMatchedException for any other result type. The factory
 * returns a new NoTransition for every call.
 */
package app.transition;

import request.ErrorResult;
import request.PrimaryApplier;
import request.SuccessResult;

import stdlib.NoWhenBranchMatchedException;

public final class NoTransition implements Transition {
    public final TransitionTarget target;
    public final PrimaryApplier result;

    public NoTransition(TransitionTarget target, PrimaryApplier result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void transition() {
        PrimaryApplier result = this.result;
        boolean isSuccess = result instanceof SuccessResult;
        TransitionTarget target = this.target;
        // getClass makes a null target throw NullPointerException on both the success and error
        // paths.
        if (isSuccess) {
            target.getClass();
            return;
        }
        if (!(result instanceof ErrorResult)) {
            throw new NoWhenBranchMatchedException();
        }
        target.getClass();
    }

    public static final class NoTransitionFactory implements Transition.TransitionFactory {
        @Override
        public final Transition create(TransitionTarget target, PrimaryApplier result) {
            return new NoTransition(target, result);
        }

        @Override
        public final boolean equals(Object o) {
            // Any two instances are equal, so the shared DEFAULT equals a freshly built factory,
            // with hashCode taken from the class to stay consistent.
            return o instanceof NoTransition.NoTransitionFactory;
        }

        @Override
        public final int hashCode() {
            return NoTransition.NoTransitionFactory.class.hashCode();
        }
    }
}
