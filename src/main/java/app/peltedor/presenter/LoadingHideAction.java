/*
 * Cancels pending loading work on the presenter's loading view and then changes that view's
 * visibility. A missing loadingView ends in throw null.
 */
package app.peltedor.presenter;

import loading.LoadingViewHolder;
import ph0.k_2;
import ph0.m;
import oh0.a_2;
import ah0.i0_2;

public final class LoadingHideAction extends m implements a_2 {
    public final PeltedorPresenter presenter;

    public LoadingHideAction(PeltedorPresenter peltedorPresenter) {
        super(0);
        this.presenter = peltedorPresenter;
    }

    public final Object invoke() {
        PeltedorPresenter peltedorPresenter = this.presenter;
        LoadingViewHolder loadingViewHolder = peltedorPresenter.loadingView;
        if (loadingViewHolder != null) {
            // A null token removes all pending callbacks and messages. A ShowLoadingRunnable that
            // LoadingShowAction posted on this same handler therefore cannot fire after the hide.
            loadingViewHolder.handler.removeCallbacksAndMessages((Object) null);
            loadingViewHolder.view.setVisibility(4);
            return i0_2.a;
        }
        k_2.n("loadingView");
        throw null;
    }
}
