/*
 * Adapts a view model's componentEventHandler into a one-argument function. Each invoke casts its
 * argument to ComponentEvent, forwards it with the callback captured at construction, and returns
 * Unit. ComponentFactory.createStoredComponent registers it through observeActions.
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

public final class ComponentEventListener extends Lambda implements Function1 {
    public final DorreRioViewModel viewModel;
    public final ComponentCallback<DorreRioComponentState> componentCallback;

    public ComponentEventListener(DorreRioViewModel viewModel, ComponentCallback<DorreRioComponentState> componentCallback) {
        // Arity 1 matches the single-argument invoke below.
        super(1);
        this.viewModel = viewModel;
        this.componentCallback = componentCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ComponentEvent event = (ComponentEvent) obj;
        Intrinsics.h(event, "it");
        viewModel.componentEventHandler.onComponentEvent(event, componentCallback);
        return Unit.INSTANCE;
    }
}
