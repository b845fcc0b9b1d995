/*
 * Implements NestedScrollView.d_2 with a method a that does nothing.
 */
package app.motion;

import androidx.core.widget.NestedScrollView;

public final class NoOpScrollListener implements NestedScrollView.d_2 {
    @Override
    public final void a(NestedScrollView view, int i) {
    }
}
