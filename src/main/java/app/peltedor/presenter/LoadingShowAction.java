/*
 * Delays the loading indicator instead of showing it at once. A ShowLoadingRunnable is posted on
 * the loading view's handler 500 ms later, so a hide within that window cancels it first. A
 * missing loadingView ends in throw null.
 */
package app.peltedor.presenter;

import loading.LoadingViewHolder;
import loading.ShowLoadingRunnable;
import ph0.k_2;
import ph0.m;
import oh0.a_2;
import ah0.i0_2;

public final class LoadingShowAction extends m implements a_2 {
    public final PeltedorPresenter presenter;

    public LoadingShowAction(PeltedorPresenter peltedorPresenter) {
        super(0);
        this.presenter = peltedorPresenter;
    }

    public final Object invoke() {
        PeltedorPresenter peltedorPresenter = this.presenter;
        LoadingViewHolder loadingViewHolder = peltedorPresenter.loadingView;
        if (loadingViewHolder != null) {
            // Each call posts one more runnable; nothing here removes earlier ones, so only
            // LoadingHideAction clears duplicates.
            loadingViewHolder.handler.postDelayed(new ShowLoadingRunnable(loadingViewHolder), 500L);
            return i0_2.a;
        }
        k_2.n("loadingView");
        throw null;
    }
}
