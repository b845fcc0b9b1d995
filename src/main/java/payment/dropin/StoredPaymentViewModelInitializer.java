/*
 * Called with a SavedStateHandle, it maps ACH component params the same way as
 * PaymentViewModelInitializer. It builds a smaller StoredAchDelegate from only an observer
 * repository, the stored method, a tracker and the params. No public-key, address, encryption or
 * submit collaborators and no general HTTP client are created, and the handle reaches only
 * createViewModel's PaymentSession.
 */
package payment.dropin;

import ach.debit.AchComponentParams;
import ach.debit.AchComponentParamsFactory;

import analytics.AnalyticsMapper;
import analytics.AnalyticsProvider;
import analytics.AnalyticsService;
import analytics.AnalyticsTracker;
import analytics.DefaultAnalyticsTracker;

import android.app.Application;

import checkout.CheckoutConfiguration;

import com.adyen.checkout.components.core.StoredPaymentMethod;

import component.ComponentEventHandler;
import component.ObserverRepository;

import app.session.Environment;

import delegate.StoredAchDelegate;

import http.HttpClient;
import http.HttpClientFactory;

import java.util.Locale;
import java.util.Map;

import l7.SavedStateHandle;

import locale.LocaleUtils;

import mapper.CommonParamsMapper;

import oh0.Function1;

import ph0.Intrinsics;
import ph0.Lambda;

/**
 * Builds the view model for a stored payment method from the saved state handle.
 */
public final class StoredPaymentViewModelInitializer extends Lambda implements Function1 {
    public final CheckoutConfiguration checkoutConfiguration;
    public final ComponentFactory componentFactory;
    public final Application application;
    /**
     * Supplied by ComponentFactory.createComponentFromDropIn after its type has passed the
     * PAYMENT_METHODS check.
     */
    public final StoredPaymentMethod storedPaymentMethod;

    public StoredPaymentViewModelInitializer(CheckoutConfiguration checkoutConfiguration, ComponentFactory componentFactory, Application application, StoredPaymentMethod storedPaymentMethod) {
        super(1);
        this.checkoutConfiguration = checkoutConfiguration;
        this.componentFactory = componentFactory;
        this.application = application;
        this.storedPaymentMethod = storedPaymentMethod;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument other than a SavedStateHandle fails this cast.
        SavedStateHandle savedStateHandle = (SavedStateHandle) obj;
        Intrinsics.h(savedStateHandle, "savedStateHandle");
        AchComponentParamsFactory paramsFactory = new AchComponentParamsFactory(new CommonParamsMapper());
        Application application = this.application;
        Locale locale = LocaleUtils.getLocale(application);
        ComponentFactory factory = componentFactory;
        Environment environment = factory.sdkConfig;
        // sdkConfig may be null; the params carry the environment used for the analytics client
        // below.
        AchComponentParams componentParams = paramsFactory.createParams(checkoutConfiguration, locale, environment);
        AnalyticsTracker analyticsTracker = factory.analyticsTracker;
        StoredPaymentMethod storedPaymentMethod = this.storedPaymentMethod;
        // Without an injected tracker, a DefaultAnalyticsTracker is built from the stored method
        // with an analytics client for the params' environment. That client is the only HTTP
        // client this path creates.
        if (analyticsTracker == null) {
            AnalyticsProvider analyticsProvider = new AnalyticsProvider(application, componentParams, storedPaymentMethod);
            Map<String, String> baseUrls = HttpClientFactory.BASE_URLS;
            HttpClient analyticsClient = HttpClientFactory.createAnalyticsClient(componentParams.commonComponentParams.environment);
            AnalyticsService analyticsService = new AnalyticsService(analyticsClient);
            AnalyticsMapper analyticsMapper = new AnalyticsMapper();
            analyticsTracker = new DefaultAnalyticsTracker(analyticsProvider, analyticsService, analyticsMapper);
        }
        ObserverRepository observerRepository = new ObserverRepository();
        // Each invoke makes a new ObserverRepository for the new delegate.
        StoredAchDelegate delegate = new StoredAchDelegate(observerRepository, storedPaymentMethod, analyticsTracker, componentParams);
        ComponentEventHandler eventHandler = new ComponentEventHandler<>();
        // Same final step as the regular path, so both kinds of delegate get an identical
        // PaymentSession setup.
        return ComponentFactory.createViewModel(factory, checkoutConfiguration, savedStateHandle, application, delegate, eventHandler);
    }
}
