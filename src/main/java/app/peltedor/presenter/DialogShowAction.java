/*
 * Zero-argument action that calls PritaNoViewModel.show on the owner captured at construction; its
 * body matches DialogEnsureAction.
 */
package app.peltedor.presenter;

import ph0.m;
import oh0.a_2;
import ah0.i0_2;

public final class DialogShowAction extends m implements a_2 {
    public final PritaNoViewModel owner;

    public DialogShowAction(PritaNoViewModel pritaNoViewModel) {
        super(0);
        this.owner = pritaNoViewModel;
    }

    public final Object invoke() {
        PritaNoViewModel.show(this.owner);
        return i0_2.a;
    }
}
