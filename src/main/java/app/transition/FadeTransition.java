/*
 * Chooses and runs image transitions for a target. The factory returns a NoTransition for any
 * result that is not a success or that came from the memory cache, and a FadeTransition with its
 * duration otherwise. transition builds a FadeDrawable from the result's drawable, the request's
 * scale, the duration and a fade-start flag. Both constructors reject non-positive durations.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import decode.DataSource;

import drawable.FadeDrawable;

import request.ErrorResult;
import request.PrimaryApplier;
import request.SuccessResult;

import stdlib.NoWhenBranchMatchedException;

import view.size.Scale;

public final class FadeTransition implements Transition {
    public final TransitionTarget target;
    public final PrimaryApplier result;
    public final int durationMillis;

    public FadeTransition(TransitionTarget target, PrimaryApplier result, int durationMillis) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        // Example: 0 or -50 throw, while 1 is accepted.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    /**
     * Crossfade into the result's drawable.
     */
    @Override
    public final void transition() {
        target.getClass();
        PrimaryApplier result = this.result;
        Drawable drawable = result.getDrawable();
        Scale scale = result.getRequest().scale;
        boolean isSuccess = result instanceof SuccessResult;
        // True for every non-success result and for a success whose placeholder was not cached;
        // false only for a success with isPlaceholderCached set.
        boolean fadeStart = !isSuccess || !((SuccessResult) result).isPlaceholderCached;
        int durationMillis = this.durationMillis;
        new FadeDrawable(null, drawable, scale, durationMillis, fadeStart);
        // This check runs after the drawable is built, so a result that is neither success nor
        // error still creates it before throwing.
        if (!isSuccess && !(result instanceof ErrorResult)) {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class FadeTransitionFactory implements Transition.TransitionFactory {
        public final int durationMillis;

        /**
         * Examples: (0, 1) gives 100, (250, 0) keeps 250, and (0, 0) throws below.
         */
        public FadeTransitionFactory(int durationMillis, int defaultsMask) {
            // Bit 0 of the mask selects the default duration.
            if ((defaultsMask & 1) != 0) {
                durationMillis = 100;
            }
            this.durationMillis = durationMillis;
            if (durationMillis <= 0) {
                throw new IllegalArgumentException("durationMillis must be > 0.");
            }
        }

        @Override
        public final Transition create(TransitionTarget target, PrimaryApplier result) {
            if (!(result instanceof SuccessResult)) {
                return new NoTransition(target, result);
            }
            // Memory cache hits get no fade even on success.
            if (((SuccessResult) result).dataSource == DataSource.MEMORY_CACHE) {
                return new NoTransition(target, result);
            }
            return new FadeTransition(target, result, durationMillis);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof FadeTransitionFactory) {
                int durationMillis = ((FadeTransitionFactory) o).durationMillis;
                if (this.durationMillis == durationMillis) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Matches equals, which compares only the duration: a duration of 100 gives 3100 plus
            // Boolean.hashCode(false), 1237, so 4337.
            int i = durationMillis * 31;
            return Boolean.hashCode(false) + i;
        }
    }
}
