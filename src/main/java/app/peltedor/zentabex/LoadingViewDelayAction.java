/*
 * Posts a LoadingViewRunnable for the group view's loading view, to run 500 ms later on that
 * view's queue rather than immediately.
 */
package app.peltedor.zentabex;

import app.peltedor.loading.LoadingViewHolder;
import app.peltedor.loading.LoadingViewRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Schedules the loading view's runnable after a 500 ms delay. */
public final class LoadingViewDelayAction extends Lambda implements Function0 {
    public final PeltedorGroupView storyLayer;

    public LoadingViewDelayAction(PeltedorGroupView peltedorGroupView) {
        super(0);
        this.storyLayer = peltedorGroupView;
    }

    @Override
    public final Object invoke() {
        LoadingViewHolder loadingView = this.storyLayer.loadingView;
        // Calling this before loadingView is set throws an UninitializedPropertyAccessException
        // that names the field, instead of failing inside postDelayed.
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        loadingView.view.postDelayed(new LoadingViewRunnable(loadingView), 500L);
        return Unit.INSTANCE;
    }
}
