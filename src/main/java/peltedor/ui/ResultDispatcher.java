/*
 * A single Function1 type that serves two result kinds, chosen by kind. Kind 0 takes a list of
 * BaseLayerView and adds each one to the presenter in list order. Any other kind takes a
 * Throwable, which may be null. A non-null Throwable is passed to the store's state as an h_2.
 * Then, under n_2.k, the store's entry in n_2.j is removed.
 */
package peltedor.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mk0.k1_2;

import s6.h_2;
import s6.n_2;

public final class ResultDispatcher extends Lambda implements Function1<Object, Unit> {
    public final int kind;
    public final Object $view;

    public ResultDispatcher(int kind, Object obj) {
        super(1);
        this.kind = kind;
        this.$view = obj;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                PeltedorLayerPresenter presenter = (PeltedorLayerPresenter) this.$view;
                for (BaseLayerView layerView : (List<BaseLayerView>) list) {
                    presenter.addLayer(layerView);
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                // A null Throwable skips the state update but still reaches the removal below.
                if (throwable != null) {
                    k1_2 state = ((n_2) this.$view).g;
                    h_2 failure = new h_2<>(throwable);
                    state.l(null, failure);
                }
                Object lock = n_2.k;
                n_2 store = (n_2) this.$view;
                // The map entry is keyed by the absolute path of store.c(), and it is removed
                // under the shared lock n_2.k.
                synchronized (lock) {
                    n_2.j.remove(store.c().getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
