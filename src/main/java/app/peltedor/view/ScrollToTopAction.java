/*
 * Posts ScrollToTopRunnable to the view, then runs the optional callback at once.
 */
package app.peltedor.view;

import com.fentavio.peltedor.PeltedorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollToTopAction extends Lambda implements Function0 {
    public final PeltedorView peltedorView;
    public final Function0<Unit> callback;

    public ScrollToTopAction(PeltedorView peltedorView, Function0<Unit> callback) {
        super(0);
        this.peltedorView = peltedorView;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        PeltedorView peltedorView = this.peltedorView;
        // View.post queues the runnable, so the callback runs before that runnable executes, not
        // after it. A null callback is skipped.
        peltedorView.post(new ScrollToTopRunnable(peltedorView));
        Function0<Unit> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
