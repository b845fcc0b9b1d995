/*
 * Hands out DorreRioViewModel instances for payment-method types that pass the check against
 * DorreRioViewModel.PAYMENT_METHODS. Each path wraps an initializer lambda in a view-model factory
 * and builds a ViewModelProviderImpl over a caller-supplied ViewModelStore. It requests the
 * instance under a key, then attaches a listener through observeActions so component events reach
 * the caller's callback. createStoredComponent takes a plain PaymentMethod and uses
 * PaymentViewModelInitializer, while createComponentFromDropIn takes a StoredPaymentMethod and
 * uses StoredPaymentViewModelInitializer. Both initializers read sdkConfig and analyticsTracker
 * from this instance.
 */
package payment.dropin;

import dorrerio.DorreRioComponentState;
import dorrerio.DorreRioViewModel;
import dorrerio.PaymentComponentState;

import app.calmetia.config.ListenerRegistrar;

import analytics.AnalyticsTracker;

import android.app.Application;

import androidx.fragment.app.q0_2;
import androidx.fragment.app.t_2;

import app.collections.CollectionsKt;

import checkout.CheckoutConfiguration;
import checkout.ComponentCallback;

import com.adyen.checkout.components.core.OrderRequest;
import com.adyen.checkout.components.core.PaymentMethod;
import com.adyen.checkout.components.core.StoredPaymentMethod;

import component.ActionObserverRepository;
import component.ComponentEventHandler;
import component.PaymentComponent;

import app.checkout.componentfactory.PaymentComponentFactory;
import app.checkout.componentfactory.StoredPaymentComponentFactory;

import componentparams.CommonComponentParams;
import app.session.Environment;
import componentparams.GenericComponentParams;

import delegate.AchDelegate;

import exception.ComponentException;

import java.util.Locale;

import l7.LifecycleOwner;
import l7.SavedStateHandle;
import l7.ViewModel;
import l7.ViewModelStore;

import mapper.CommonParamsMapper;

import viewmodel.CreationExtras;
import viewmodel.ViewModelProviderImpl;

import ph0.Intrinsics;

import session.ActionHandlerFactory;
import session.PaymentSession;

import strings.StringUtils;

import viewmodel.ViewModelFactories;
import viewmodel.ViewModelFactory;

import wh0.KClass;

/**
 * Creates DorreRioViewModel components for both regular and stored payment methods. Both
 * paths build the view model through createViewModel.
 */
public final class ComponentFactory implements PaymentComponentFactory<DorreRioViewModel, PaymentComponentState, DorreRioComponentState, ComponentCallback<DorreRioComponentState>>, StoredPaymentComponentFactory<DorreRioViewModel, PaymentComponentState, DorreRioComponentState, ComponentCallback<DorreRioComponentState>> {

    /**
     * May be null; it reaches the initializers' params factory, CommonParamsMapper and
     * ActionHandlerFactory unchanged.
     */
    public final Environment sdkConfig;
    /**
     * Optional injected tracker. When it is null, every initializer run builds its own
     * DefaultAnalyticsTracker; a non-null one is shared by every view model this factory creates.
     */
    public final AnalyticsTracker analyticsTracker;

    /**
     * The int is a mask that overrides arguments with null: bit value 1 drops environment and bit
     * value 2 drops analyticstracker. So i = 3 leaves both fields null, and i = 0 keeps both as
     * given.
     */
    public ComponentFactory(Environment environment, AnalyticsTracker analyticstracker, int i) {
        environment = (i & 1) != 0 ? null : environment;

        analyticstracker = (i & 2) != 0 ? null : analyticstracker;

        this.sdkConfig = environment;
        this.analyticsTracker = analyticstracker;
    }

    @Override
    public final PaymentComponent createComponent(com.adyen.checkout.dropin.internal.ui.h_2 componentparamsinternal, PaymentMethod paymentmethod, CheckoutConfiguration checkoutconfiguration, ComponentCallback componentcallback) {
        // Delegates to the interface's default implementation with null for the last two
        // arguments, then casts the result to DorreRioViewModel.
        return (DorreRioViewModel) PaymentComponentFactory.DefaultImpls.createFragmentComponent(this, componentparamsinternal, paymentmethod, checkoutconfiguration, componentcallback, null, null);
    }

    /**
     * Stored-method path. It throws ComponentException naming the type when the check against
     * DorreRioViewModel.PAYMENT_METHODS fails, before any view model is requested.
     */
    @Override
    public final PaymentComponent createComponentFromDropIn(com.adyen.checkout.dropin.internal.ui.h_2 componentlaunchparams, com.adyen.checkout.dropin.internal.ui.h_2 componentfactorycontext, LifecycleOwner lifecycleowner, StoredPaymentMethod storedpaymentmethod, CheckoutConfiguration checkoutconfiguration, Application application, ComponentCallback componentcallback, String s) {
        Intrinsics.h(storedpaymentmethod, "storedPaymentMethod");
        Intrinsics.h(checkoutconfiguration, "checkoutConfiguration");
        Intrinsics.h(componentcallback, "componentCallback");
        // The stored method's type must pass the check against PAYMENT_METHODS. Otherwise the
        // ComponentException message is the prefix plus that type, e.g. type "xyz" gives
        // "Unsupported payment method xyz", and the second constructor argument is 0.
        if (!CollectionsKt.E((Iterable) DorreRioViewModel.PAYMENT_METHODS, storedpaymentmethod.getType())) {
            throw new ComponentException(StringUtils.concat("Unsupported payment method ", storedpaymentmethod.getType()), 0);
        }
        // This step only captures the configuration, this factory, the application and the stored
        // method. The delegate, clients and PaymentSession are built later inside the
        // initializer's invoke, which needs a SavedStateHandle.
        ViewModelFactory viewModelFactory = ViewModelFactories.viewModelFactory(componentlaunchparams, new StoredPaymentViewModelInitializer(checkoutconfiguration, this, application, storedpaymentmethod));
        // Store and default creation extras come from componentfactorycontext, while the
        // view-model factory above is built from componentlaunchparams.
        ViewModelStore storeowner = componentfactorycontext.getViewModelStore();
        CreationExtras creationExtras = componentfactorycontext.getDefaultViewModelCreationExtras();
        Intrinsics.h(storeowner, "store");
        Intrinsics.h(creationExtras, "defaultCreationExtras");
        ViewModelProviderImpl provider = new ViewModelProviderImpl(storeowner, viewModelFactory, creationExtras);
        ViewModel viewModelInstance;
        // With no caller key, the key is the fixed prefix plus the string from modelClass.s(): a
        // returned "X" gives "androidx.lifecycle.ViewModelProvider.DefaultKey:X", and a null
        // result throws IllegalArgumentException instead. A non-null s is used as the key
        // unchanged.
        if (s == null) {
            KClass modelClass = com.google.gson.internal.a_2.m(DorreRioViewModel.class);
            String className = modelClass.s();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            viewModelInstance = provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        } else {
            viewModelInstance = provider.a(s, com.google.gson.internal.a_2.m(DorreRioViewModel.class));
        }
        // If the provider returns some other ViewModel under a caller-chosen key, this cast throws
        // ClassCastException.
        DorreRioViewModel viewmodel = (DorreRioViewModel) viewModelInstance;
        // The listener is registered only after the instance is obtained, bound to lifecycleowner
        // and to this call's componentcallback.
        viewmodel.observeActions(lifecycleowner, new StoredComponentEventListener(viewmodel, componentcallback));
        return viewmodel;
    }

    /**
     * Unlike the drop-in path, this takes a plain PaymentMethod. orderrequest is not checked here;
     * it goes straight into the initializer and on to DefaultAchDelegate.
     */
    @Override
    public final PaymentComponent createStoredComponent(t_2 owner, t_2 owner2, LifecycleOwner lifecycleowner, PaymentMethod paymentmethod, CheckoutConfiguration checkoutconfiguration, Application application, ComponentCallback componentcallback, OrderRequest orderrequest, String s) {
        Intrinsics.h(owner, "savedStateRegistryOwner");
        Intrinsics.h(owner2, "viewModelStoreOwner");
        Intrinsics.h(paymentmethod, "paymentMethod");
        Intrinsics.h(checkoutconfiguration, "checkoutConfiguration");
        Intrinsics.h(componentcallback, "componentCallback");
        if (!CollectionsKt.E((Iterable) DorreRioViewModel.PAYMENT_METHODS, paymentmethod.getType())) {
            throw new ComponentException(StringUtils.concat("Unsupported payment method ", paymentmethod.getType()), 0);
        }
        // The view-model factory is tied to owner, while the store and creation extras below come
        // from owner2.
        ViewModelFactory viewModelFactory = ViewModelFactories.viewModelFactory(owner,
                new PaymentViewModelInitializer(checkoutconfiguration, this, application, paymentmethod, orderrequest));

        ViewModelStore storeowner = owner2.getViewModelStore();

        CreationExtras creationExtras = q0_2.b(owner2, storeowner, "store", "defaultCreationExtras");

        ViewModelProviderImpl provider = new ViewModelProviderImpl(storeowner, viewModelFactory, creationExtras);

        ViewModel viewModelInstance;
        if (s == null) {
            KClass modelClass = com.google.gson.internal.a_2.m(DorreRioViewModel.class);
            String className = modelClass.s();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            viewModelInstance = provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        } else {
            viewModelInstance = provider.a(s, com.google.gson.internal.a_2.m(DorreRioViewModel.class));
        }
        DorreRioViewModel viewmodel = (DorreRioViewModel) viewModelInstance;
        viewmodel.observeActions(lifecycleowner, new ComponentEventListener(viewmodel, componentcallback));
        return viewmodel;
    }

    /**
     * Static and given the factory explicitly so both initializers can call it. The caller-built
     * delegate and event handler are combined with a PaymentSession made here.
     */
    public static final DorreRioViewModel createViewModel(ComponentFactory componentfactory, CheckoutConfiguration checkoutconfiguration, SavedStateHandle savedStateHandle, Application application, AchDelegate achDelegate, ComponentEventHandler eventHandler) {
        Environment environment = componentfactory.sdkConfig;
        Intrinsics.h(checkoutconfiguration, "checkoutConfiguration");
        Intrinsics.h(savedStateHandle, "savedStateHandle");

        // Takes index 0 of the application's configured locale list, whereas the initializers get
        // their locale through LocaleUtils.getLocale.
        Locale locale = application.getResources().getConfiguration().getLocales().get(0);
        Intrinsics.e(locale);
        CommonComponentParams commonParams = CommonParamsMapper.mapToParams(checkoutconfiguration, locale, environment, null).commonComponentParams;

        GenericComponentParams genericParams = new GenericComponentParams(commonParams);

        // Each call creates a new PaymentSession with its own ActionObserverRepository and an
        // ActionHandlerFactory built from sdkConfig, holding the SavedStateHandle.
        PaymentSession paymentsession = new PaymentSession(new ActionObserverRepository(), savedStateHandle, checkoutconfiguration, genericParams, new ActionHandlerFactory(environment));

        // The same PaymentSession and achDelegate go to both the view model and the
        // ListenerRegistrar, so the two share that state.
        return new DorreRioViewModel(achDelegate, paymentsession, new ListenerRegistrar(paymentsession, achDelegate), eventHandler);
    }
}
