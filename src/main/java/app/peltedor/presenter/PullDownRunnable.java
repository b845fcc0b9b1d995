/*
 * Runnable that hides the presenter's sheet and then calls its pull-down callback with false.
 */
package app.peltedor.presenter;

import kotlin.jvm.internal.Intrinsics;

public final class PullDownRunnable implements Runnable {
    public final PeltedorPresenter presenter;

    public PullDownRunnable(PeltedorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        PeltedorPresenter this$0 = presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Hiding comes first, so the callback runs only after hideSheet returns.
        this$0.hideSheet();
        this$0.getOnPullDown$peltedor_release().invoke(Boolean.FALSE);
    }
}
