/*
 * Builds a Bacs direct debit payment component as a view model held in the caller's view model
 * store, and wires its event streams to a caller's callback. createComponentForFragment first
 * rejects unsupported payment method types. It then gives a DropInViewModelInitializer, which
 * holds this factory and reads its params and delegate, to the factory the ViewModelProvider uses
 * to create the component. The component's delegate and action delegate are both observed with a
 * ResultCallback of variant 0, which forwards events to the callback. createComponent routes
 * through the interface's default implementation.
 */
package app.dropin;

import android.app.Application;

import androidx.fragment.app.q0_2;
import androidx.fragment.app.t_2;

import app.checkout.componentfactory.PaymentComponentFactory;
import app.collections.IterablesKt;
import app.session.Environment;
import app.utils.StateViewModelFactory;
import app.utils.ViewModelFactories;

import callbacks.CallbackWrappers;

import checkout.CheckoutConfiguration;
import checkout.ComponentCallback;
import checkout.analytics.AnalyticsTracker;
import checkout.components.PaymentComponent;
import checkout.exception.ComponentException;

import com.adyen.checkout.components.core.OrderRequest;
import com.adyen.checkout.components.core.PaymentMethod;
import com.adyen.checkout.dropin.internal.ui.h_2;

import lifecycle.LifecycleOwner;
import lifecycle.ViewModel;
import lifecycle.ViewModelKt;
import lifecycle.ViewModelStore;

import payment.checkout.ui.BacsDirectDebitComponent;
import payment.checkout.ui.BacsDirectDebitComponentState;
import payment.checkout.ui.PaymentSessionData;

import stdlib.internal.Intrinsics;
import stdlib.reflect.Applier;

import text.SourceProvider;

import viewmodel.CreationExtras;
import viewmodel.ViewModelProvider;

public final class DropInComponentFactory implements PaymentComponentFactory<BacsDirectDebitComponent, PaymentSessionData, BacsDirectDebitComponentState, ComponentCallback<BacsDirectDebitComponentState>> {
    /**
     * Passed to parameter mapping and to the action params factory by the initializer; may be
     * null.
     */
    public final Environment params;
    /**
     * Analytics tracker handed to the payment delegate as is; when null, the initializer builds a
     * default tracker instead.
     */
    public final AnalyticsTracker delegate;

    /**
     * Mask examples: 0 keeps both arguments, 2 keeps params but stores a null delegate, and 3
     * stores null for both whatever was passed.
     */
    public DropInComponentFactory(Environment params, AnalyticsTracker delegate, int defaultsMask) {
        // Bits of the mask select null defaults for the arguments.
        Environment params1 = (defaultsMask & 1) != 0 ? null : params;
        AnalyticsTracker delegate1 = (defaultsMask & 2) != 0 ? null : delegate;
        this.params = params1;
        this.delegate = delegate1;
    }

    @Override
    public final PaymentComponent createComponent(h_2 host, PaymentMethod paymentMethod, CheckoutConfiguration checkoutConfiguration, ComponentCallback componentCallback) {
        // The result is cast to BacsDirectDebitComponent, and the two trailing nulls fill the
        // remaining optional arguments of the default implementation.
        return (BacsDirectDebitComponent) PaymentComponentFactory.DefaultImpls.createComponent(this, host, paymentMethod, checkoutConfiguration, componentCallback, null, null);
    }

    @Override
    public final PaymentComponent createComponentForFragment(t_2 savedStateRegistryOwner, t_2 viewModelStoreOwner, LifecycleOwner lifecycleOwner, PaymentMethod paymentMethod,
            CheckoutConfiguration checkoutConfiguration, Application application, ComponentCallback componentCallback, OrderRequest order, String key) {
        // Only these five arguments are null-checked; lifecycleOwner, application, order and key
        // are not, and key is allowed to be null.
        Intrinsics.checkNotNullParameter(savedStateRegistryOwner, "savedStateRegistryOwner");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(checkoutConfiguration, "checkoutConfiguration");
        Intrinsics.checkNotNullParameter(componentCallback, "componentCallback");

        // Checks if the correct payment method was provided
        if (!IterablesKt.contains((Iterable) BacsDirectDebitComponent.PAYMENT_METHOD_TYPES, paymentMethod.getType())) {
            // The message appends the rejected type, and the check runs before any view model
            // store is touched.
            throw new ComponentException(SourceProvider.concat("Unsupported payment method ", paymentMethod.getType()), 0);
        }

        // The initializer captures the configuration, this factory, the application, the payment
        // method and the order, so those values reach the component only when the initializer is
        // run.
        StateViewModelFactory viewModelFactory = ViewModelFactories.create(savedStateRegistryOwner,
                new DropInViewModelInitializer(checkoutConfiguration, this, application, paymentMethod, order));
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        CreationExtras extras = q0_2.b(viewModelStoreOwner, viewModelStore, "store", "defaultCreationExtras");
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory, extras);
        ViewModel viewModel;
        // Without a key, the lookup key is the fixed prefix plus the class's qualified name, so
        // every keyless call against the same store uses one shared key; passing distinct keys
        // separates instances.
        if (key == null) {
            Applier modelClass = com.google.gson.internal.a_2.m(BacsDirectDebitComponent.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        } else {
            viewModel = viewModelProvider.get(key, com.google.gson.internal.a_2.m(BacsDirectDebitComponent.class));
        }
        BacsDirectDebitComponent bacsDirectDebitComponent = (BacsDirectDebitComponent) viewModel;
        // Variant 0 makes the callback pass each event to this component's event handler together
        // with componentCallback.
        ResultCallback listener = new ResultCallback(bacsDirectDebitComponent, 0, componentCallback);
        bacsDirectDebitComponent.delegate.observe(lifecycleOwner, ViewModelKt.getViewModelScope(bacsDirectDebitComponent), listener);
        // The action delegate gets the same listener, wrapped by CallbackWrappers.wrap, so action
        // events and payment events end at the same callback.
        bacsDirectDebitComponent.actionDelegate.observe(lifecycleOwner, ViewModelKt.getViewModelScope(bacsDirectDebitComponent), CallbackWrappers.wrap(listener));
        return bacsDirectDebitComponent;
    }
}
