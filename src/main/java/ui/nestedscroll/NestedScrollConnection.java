/*
 * Nested scroll callbacks whose defaults return zero: both scroll hooks return 0, and both fling
 * hooks return PixelVelocity(0L) at once without suspending, so an implementer overrides only the
 * ones it needs.
 */
package ui.nestedscroll;

import coroutines.Continuation;

import geometry.PixelVelocity;

public interface NestedScrollConnection {
    default long onPreScroll(int i, long j) {
        return 0;
    }

    default long onPostScroll(int i, long j, long j2) {
        return 0;
    }

    default Object onPreFling(long j, Continuation<? super PixelVelocity> continuation) {
        return new PixelVelocity(0L);
    }

    default Object onPostFling(long j, long j2, Continuation<? super PixelVelocity> continuation) {
        return new PixelVelocity(0L);
    }
}
