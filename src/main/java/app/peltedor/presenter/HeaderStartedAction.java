/*
 * Starts the header view only while the presenter's state is Started; in any other state it does
 * nothing. If the state is Started but the header component has no headerView, the null branch
 * ends in throw null and does not return.
 */
package app.peltedor.presenter;

import header.HeaderComponent;
import ph0.k_2;
import ph0.m;
import oh0.a_2;
import ah0.i0_2;

public final class HeaderStartedAction extends m implements a_2 {
    public final PeltedorPresenter presenter;

    public HeaderStartedAction(PeltedorPresenter peltedorPresenter) {
        super(0);
        this.presenter = peltedorPresenter;
    }

    public final Object invoke() {
        PeltedorPresenter peltedorPresenter = this.presenter;
        if (peltedorPresenter.state == PeltedorPresenter.PresenterState.Started) {
            HeaderComponent.HeaderView headerView = PeltedorPresenter.getHeaderComponent(peltedorPresenter).headerView;
            if (headerView != null) {
                headerView.start();
            } else {
                k_2.n("headerView");
                throw null;
            }
        }
        return i0_2.a;
    }
}
