/*
 * Derives a target Size from a View. Each side comes from its layout parameter or, failing that,
 * its laid-out size, minus padding. resolve returns that Size at once when both sides are known.
 * Otherwise it registers a SizeOnPreDrawListener on the view's tree observer and waits until a
 * pre-draw pass yields a size. A PreDrawCancelHandler bound to the same observer and listener is
 * attached to the waiting object, so the listener can also be detached from outside the callback.
 */
package view.size;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import vc.l_2;

public interface ViewSizeResolver<T extends View> extends SizeResolver {

    public abstract T getView();

    public default void removeListener(ViewTreeObserver observer, ViewTreeObserver.OnPreDrawListener listener) {
        // A ViewTreeObserver can stop being alive, so removal falls back to the view's current
        // observer.
        if (observer.isAlive()) observer.removeOnPreDrawListener(listener);
        else getView().getViewTreeObserver().removeOnPreDrawListener(listener);
    }

    @Override
    public default Object resolve(l_2 continuation) {

        Size size = getSize();
        if (size != null) return size;

        jk0.j_2 cancellable = new jk0.j_2<>(1, et.k1_2.f(continuation));
        cancellable.q();

        ViewTreeObserver viewTreeObserver = getView().getViewTreeObserver();
        SizeOnPreDrawListener listener = new SizeOnPreDrawListener(this, viewTreeObserver, cancellable);
        viewTreeObserver.addOnPreDrawListener(listener);
        cancellable.s(new PreDrawCancelHandler((ViewSizeResolver<View>) (ViewSizeResolver) this, viewTreeObserver, listener));

        Object result = cancellable.p();

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public default Size getSize() {

        ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
        // Missing layout params are read as -1, which falls through to the laid-out width.
        int i = layoutParams != null ? layoutParams.width : -1;

        int width = getView().getWidth();
        int horizontalPadding = 0;
        if (usesPadding()) {
            int paddingStart = getView().getPaddingLeft();
            horizontalPadding = getView().getPaddingRight() + paddingStart;
        }

        Dimension widthDimension = resolveDimension(i, width, horizontalPadding);
        // Height is only computed once width has resolved; if either side is null, the whole Size
        // is null.
        if (widthDimension == null) return null;

        ViewGroup.LayoutParams layoutParams2 = getView().getLayoutParams();
        int i2 = layoutParams2 != null ? layoutParams2.height : -1;

        int height = getView().getHeight();
        int verticalPadding = 0;
        if (usesPadding()) {
            int paddingTop = getView().getPaddingTop();
            verticalPadding = getView().getPaddingBottom() + paddingTop;
        }

        Dimension heightDimension = resolveDimension(i2, height, verticalPadding);
        if (heightDimension == null) return null;

        return new Size(widthDimension, heightDimension);
    }

    public default boolean usesPadding() {
        return true;
    }

    public static Dimension resolveDimension(int layoutSize, int viewSize, int padding) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which leaves that side Undefined.
        if (layoutSize == -2) { // Wrap content
            return Dimension.Undefined.INSTANCE;
        }

        // A param of 300 with 16 + 16 padding gives Px(268). A param of -1 goes negative here and
        // falls through.
        int diff = layoutSize - padding;
        
        if (diff > 0) return new Dimension.Px(diff);

        diff = viewSize - padding;

        // A view laid out at 1080 with 32 padding gives Px(1048). An unmeasured view of width 0
        // gives null.
        if (diff > 0) return new Dimension.Px(diff);

        return null;
    }
}
