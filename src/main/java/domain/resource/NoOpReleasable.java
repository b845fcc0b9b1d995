/*
 * Implements both interfaces with an empty release, so releasing has no effect.
 */
package domain.resource;

import app.security.SecurityMarker;
import om.e_2;

public final class NoOpReleasable implements SecurityMarker, e_2.b_2 {
    @Override
    public final void release() {
    }
}
