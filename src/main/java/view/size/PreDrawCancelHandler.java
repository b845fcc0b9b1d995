/*
 * Callback that detaches a SizeOnPreDrawListener from its observer through the resolver's
 * removeListener, whatever argument it receives. ViewSizeResolver.resolve hands one to the object
 * it waits on, along with the listener it registered.
 */
package view.size;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreDrawCancelHandler implements Function1 {

    public final ViewSizeResolver<View> viewResolver;
    public final ViewTreeObserver observer;
    public final SizeOnPreDrawListener listener;

    public PreDrawCancelHandler(ViewSizeResolver<View> viewResolver, ViewTreeObserver observer, SizeOnPreDrawListener listener) {
        this.viewResolver = viewResolver;
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewResolver.removeListener(observer, listener);
        return Unit.INSTANCE;
    }
}
