/*
 * Creates the BacsDirectDebitComponent when the view model factory calls it with a
 * savedStateHandle. It maps the checkout configuration and the factory's params into common
 * params, then reads the "directdebit_GB" configuration to decide whether the submit button shows.
 * The analytics tracker is the factory's delegate or, when that is null, a default tracker built
 * for the mapped environment. A payment delegate and an action delegate both receive the same
 * savedStateHandle. Both delegates also go into an ActionHandlingComponent. The captured fields
 * are read afresh on each invoke.
 */
package app.dropin;

import android.app.Application;

import app.session.CommonParams;
import app.session.ComponentParams;
import app.session.Environment;
import app.session.GenericParams;

import checkout.CheckoutConfiguration;
import checkout.action.ActionDelegate;
import checkout.action.ActionParamsFactory;
import checkout.analytics.AnalyticsMapper;
import checkout.analytics.AnalyticsService;
import checkout.analytics.AnalyticsTracker;
import checkout.analytics.Applier;
import checkout.analytics.DefaultAnalyticsTracker;
import checkout.bacs.DirectDebitDelegate;
import checkout.components.Analytics;
import checkout.components.ComponentEventHandler;
import checkout.components.ObserverRepository;
import checkout.environment.AnalyticsEnvironment;
import checkout.environment.AnalyticsEnvironments;
import checkout.handling.ActionHandlingComponent;
import checkout.locale.LocaleProvider;
import checkout.mapping.PrimaryApplier;
import checkout.submit.SubmitHandler;

import com.adyen.checkout.components.core.OrderRequest;
import com.adyen.checkout.components.core.PaymentMethod;

import java.util.Locale;
import java.util.Map;

import lifecycle.ModuleConfigurer;

import payment.checkout.ui.BacsDirectDebitComponent;
import payment.checkout.ui.PaymentSessionData;

import stdlib.functions.Function1;
import stdlib.internal.Intrinsics;
import stdlib.internal.Lambda;

public final class DropInViewModelInitializer extends Lambda implements Function1 {
    public final CheckoutConfiguration checkoutConfiguration;
    public final DropInComponentFactory dropInComponentFactory;
    public final Application application;
    public final PaymentMethod paymentMethod;
    public final OrderRequest orderRequest;

    public DropInViewModelInitializer(CheckoutConfiguration checkoutConfiguration, DropInComponentFactory dropInComponentFactory,
            Application application, PaymentMethod paymentMethod, OrderRequest orderRequest) {
        this.checkoutConfiguration = checkoutConfiguration;
        this.dropInComponentFactory = dropInComponentFactory;
        this.application = application;
        this.paymentMethod = paymentMethod;
        this.orderRequest = orderRequest;
        // The arity of one matches invoke's single savedStateHandle argument.
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ModuleConfigurer savedStateHandle = (ModuleConfigurer) o;
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Application application = this.application;
        // Component params use this locale; the action params below use the device's first
        // configured locale, so the two can differ.
        Locale locale = LocaleProvider.getLocale(application);
        DropInComponentFactory dropInComponentFactory = this.dropInComponentFactory;
        Environment params = dropInComponentFactory.params;
        CheckoutConfiguration checkoutConfiguration = this.checkoutConfiguration;
        Intrinsics.checkNotNullParameter(checkoutConfiguration, "<this>");
        // Looks up the configuration registered under this type key; the cast yields null when
        // none is registered.
        PaymentSessionData configuration = (PaymentSessionData) checkoutConfiguration.getConfiguration("directdebit_GB");
        CommonParams commonParams = PrimaryApplier.mapToParams(checkoutConfiguration, locale, params, null).commonParams;
        if (configuration == null) {
            configuration = null;
        }
        Boolean submitButtonVisible;
        boolean showSubmitButton;
        // Example: a configuration with submitButtonVisible false hides the button, while a
        // missing configuration or a null flag both fall to true.
        if (configuration != null && (submitButtonVisible = configuration.submitButtonVisible) != null) {
            showSubmitButton = submitButtonVisible;
        } else {
            // Shown unless the configuration says otherwise.
            showSubmitButton = true;
        }
        ComponentParams componentParams = new ComponentParams(commonParams, showSubmitButton);
        AnalyticsTracker analyticsTracker = dropInComponentFactory.delegate;
        // The default tracker is built only here, from the application, the new component params,
        // the payment method, and an analytics service chosen by the mapped environment.
        if (analyticsTracker == null) {
            PaymentMethod paymentMethod = this.paymentMethod;
            Applier trackerData = new Applier(application, componentParams, paymentMethod);
            Map<String, String> environments = AnalyticsEnvironments.ENVIRONMENTS;
            AnalyticsEnvironment analyticsEnvironment = AnalyticsEnvironments.forEnvironment(commonParams.environment);
            AnalyticsService analyticsService = new AnalyticsService(analyticsEnvironment);
            AnalyticsMapper analyticsMapper = new AnalyticsMapper();
            analyticsTracker = new DefaultAnalyticsTracker(trackerData, analyticsService, analyticsMapper);
        }
        Analytics analytics = new Analytics();
        // The submit handler shares the savedStateHandle that the action delegate also receives.
        SubmitHandler submitHandler = new SubmitHandler<>(savedStateHandle);
        OrderRequest orderRequest = this.orderRequest;
        PaymentMethod paymentMethod = this.paymentMethod;
        DirectDebitDelegate paymentDelegate = new DirectDebitDelegate(orderRequest, paymentMethod, submitHandler, analytics, analyticsTracker, componentParams);
        // Takes the first locale of the application's resource configuration; checkNotNull throws
        // if it is null.
        Locale deviceLocale = application.getResources().getConfiguration().getLocales().get(0);
        Intrinsics.checkNotNull(deviceLocale);
        // Maps the same configuration and params a second time, now with the device locale, solely
        // for the action delegate's params.
        CommonParams actionCommonParams = PrimaryApplier.mapToParams(checkoutConfiguration, deviceLocale, params, null).commonParams;
        GenericParams genericParams = new GenericParams(actionCommonParams);
        ObserverRepository observerRepository = new ObserverRepository();
        ActionParamsFactory actionParamsFactory = new ActionParamsFactory(params);
        ActionDelegate actionDelegate = new ActionDelegate(observerRepository, savedStateHandle, checkoutConfiguration, genericParams, actionParamsFactory);
        // The same delegate instances are passed both directly and inside the
        // ActionHandlingComponent.
        return new BacsDirectDebitComponent(paymentDelegate, actionDelegate, new ActionHandlingComponent(actionDelegate, paymentDelegate), new ComponentEventHandler<>());
    }
}
