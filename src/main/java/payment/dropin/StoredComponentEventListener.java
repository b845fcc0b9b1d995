/*
 * Does the same forwarding as ComponentEventListener: invoke casts its argument to ComponentEvent,
 * passes it and the captured callback to the view model's componentEventHandler, and returns Unit.
 * ComponentFactory.createComponentFromDropIn registers it through observeActions.
 */
package payment.dropin;

import dorrerio.DorreRioComponentState;
import dorrerio.DorreRioViewModel;

import ah0.Unit;

import checkout.ComponentCallback;

import component.ComponentEvent;

import oh0.Function1;

import ph0.Intrinsics;
import ph0.Lambda;

public final class StoredComponentEventListener extends Lambda implements Function1 {
    public final DorreRioViewModel viewModel;
    public final ComponentCallback<DorreRioComponentState> componentCallback;

    public StoredComponentEventListener(DorreRioViewModel viewModel, ComponentCallback<DorreRioComponentState> componentCallback) {
        super(1);
        this.viewModel = viewModel;
        this.componentCallback = componentCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other argument type fails this cast with ClassCastException.
        ComponentEvent event = (ComponentEvent) obj;
        Intrinsics.h(event, "it");
        viewModel.componentEventHandler.onComponentEvent(event, componentCallback);
        return Unit.INSTANCE;
    }
}
