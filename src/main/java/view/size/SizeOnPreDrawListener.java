/*
 * Waits on pre-draw passes until the resolver can report a size. It then detaches itself and
 * passes that size to continuation.e.
 */
package view.size;

import android.view.View;
import android.view.ViewTreeObserver;

public final class SizeOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ViewSizeResolver<View> resolver;
    public final ViewTreeObserver observer;
    public final jk0.j_2 continuation;
    public boolean resumed;

    public SizeOnPreDrawListener(ViewSizeResolver viewSizeResolver, ViewTreeObserver observer, jk0.j_2 continuation) {
        this.resolver = viewSizeResolver;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        Size size = this.resolver.getSize();
        if (size != null) {
            this.resolver.removeListener(this.observer, this);
            // resumed allows at most one delivery, even if this callback runs again before the
            // removal takes effect.
            if (!resumed) {
                resumed = true;
                continuation.e(size);
            }
        }
        // Returning true lets each frame draw, whether or not a size was found.
        return true;
    }
}
