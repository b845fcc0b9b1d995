/*
 * Chooses between two actions by kind. Kind 0 treats target as a LayerView: it sets the view's
 * state to LoadFailed and then notifies its load-fail listener, if one is set. Any other kind
 * treats target as a StateHolder and returns a two-element list holding the first and second
 * Bindings of its state.
 */
package peltedor.ui;

import runtime.Lambda;
import functions.Function0;
import holders.StateHolder;
import states.ViewState;
import bindings.StateUtils;
import elements.Binding;
import collections.CollectionsKt;
import core.Unit;

public final class LoadFailedLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public LoadFailedLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                LayerView loadFailListener = ((LayerView)target);
                // The state is set before the listener runs, so the listener already sees
                // LoadFailed.
                loadFailListener.setCurrentState$peltedor_release(LayerView.LayerState.LoadFailed);
                Function0 listener = loadFailListener.getOnLayerLoadFail$peltedor_release();
                if (listener != null) {
                    listener.invoke();
                }
                return Unit.INSTANCE;
            default:
                ViewState viewState = ((StateHolder)target).state;
                return CollectionsKt.listOf(new Binding[]{StateUtils.first(viewState), StateUtils.second(viewState)});
        }
    }
}
