/*
 * Wires an e-context payment component into a view model. The constructor stores the component
 * contract, the action delegate, the listener registrar and the event handler. It merges the state
 * flows of the first two into one flow, then initializes the three holders with the view model's
 * coroutine scope. getStateFlow exposes the merged flow, the registrar handles listener setting
 * and the navigation host, and initialization status comes from the component contract. Clearing
 * logs a debug line and passes onCleared on to the component and the action delegate.
 */
package app.viewmodel4;

import action.ActionDelegate;

import app.checkout.econtext.EContextComponentContract;

import app.components.BaseComponent;

import app.calmetia.config.ListenerRegistrar;

import app.calmetia.config.ResultListenerSetter;

import app.regex.Strings;

import app.store.AppLogger;

import app.store.LogLevel;

import app.store.StateHolder;

import app.store.ViewType;

import com.adyen.checkout.components.core.paymentmethod.EContextPaymentMethod;

import component.ComponentBinding;

import component.ComponentLifecycle;

import component.EventHandler;

import core.Unit;

import flow.Flow;

import flow.LiveDataHolder;

import functions.Function0;

import lifecycle.ViewModel;

import lifecycle.ViewModelKt;

import state.ComponentState;

import viewflow.ViewFlows;

public abstract class ComponentViewModel<
        EContextPaymentMethodT extends EContextPaymentMethod,
        EContextComponentStateT extends ComponentState<EContextPaymentMethodT>> extends ViewModel implements ComponentBinding, StateHolder, ComponentLifecycle, ResultListenerSetter {

    public final EContextComponentContract<EContextPaymentMethodT, EContextComponentStateT> componentHolder;
    public final ActionDelegate lifecycleHolder;
    public final ListenerRegistrar navigator;
    public final EventHandler<EContextComponentStateT> stateHolder;
    public final LiveDataHolder stateFlow;

    public ComponentViewModel(
            EContextComponentContract<EContextPaymentMethodT, EContextComponentStateT> componentHolder,
            ActionDelegate lifecycleHolder,
            ListenerRegistrar navigator,
            EventHandler<EContextComponentStateT> stateHolder) {
        super();

        this.componentHolder = componentHolder;
        this.lifecycleHolder = lifecycleHolder;
        this.navigator = navigator;
        this.stateHolder = stateHolder;

        // Emissions from both the component contract and the action delegate reach the view
        // through this single flow, which is built in the view model scope.
        this.stateFlow = ViewFlows.merge(ViewModelKt.getViewModelScope(this), componentHolder.getStateFlow(), lifecycleHolder.getStateFlow());
        componentHolder.initialize(ViewModelKt.getViewModelScope(this));
        lifecycleHolder.initialize(ViewModelKt.getViewModelScope(this));
        stateHolder.initialize(ViewModelKt.getViewModelScope(this));
    }

    @Override
    public final void setListener(Function0<Unit> onNext) {
        navigator.setListener(onNext);
    }

    @Override
    public final Flow<ViewType> getStateFlow() {
        return stateFlow;
    }

    @Override
    public final BaseComponent getNavigation() {
        return navigator.host;
    }

    @Override
    public final boolean isInitialized() {
        return componentHolder.isInitialized();
    }

    @Override
    public final void onCleared() {
        LogLevel level = LogLevel.DEBUG;
        AppLogger.Companion.getClass();
        // The tag is computed only when debug logging is enabled, so the string work is skipped
        // otherwise.
        if (AppLogger.Provider.instance.isLoggable(level)) {
            // Tag is "CO." plus the simple class name without a trailing "Kt"
            String className = getClass().getName();
            String outerName = Strings.substringBefore(className, '$');
            String simpleName = Strings.substringAfterLast('.', outerName, outerName);
            // Example: a subclass named a.b.PaymentViewModelKt$1 gives outer name
            // a.b.PaymentViewModelKt, simple name PaymentViewModelKt and tag CO.PaymentViewModel;
            // an empty simple name falls back to the full class name.
            String tag = "CO.".concat(simpleName.length() != 0 ? Strings.removeSuffix(simpleName, "Kt") : className);
            AppLogger.Provider.instance.log(level, tag, "onCleared", null);
        }
        // Clearing is forwarded to the component contract and then the action delegate, after the
        // log line.
        componentHolder.onCleared();
        lifecycleHolder.onCleared();
        stateHolder.getClass();
    }
}
