/*
 * Called with a SavedStateHandle, it maps ACH component params from the configuration, the
 * application's locale and the factory's sdkConfig. It then assembles a DefaultAchDelegate from
 * public-key and address repositories sharing one HTTP client, a GenericEncryptor, a SubmitHandler
 * tied to the handle, the payment method and the order request. The delegate and a new
 * ComponentEventHandler go to ComponentFactory.createViewModel, which returns the view model.
 * Every invoke builds fresh collaborators, apart from an injected analytics tracker.
 */
package payment.dropin;

import ach.debit.AchComponentParams;
import ach.debit.AchComponentParamsFactory;

import address.AddressRepository;
import address.AddressService;

import analytics.AnalyticsMapper;
import analytics.AnalyticsProvider;
import analytics.AnalyticsService;
import analytics.AnalyticsTracker;
import analytics.DefaultAnalyticsTracker;
import analytics.PublicKeyRepository;

import android.app.Application;

import checkout.CheckoutConfiguration;

import com.adyen.checkout.components.core.OrderRequest;
import com.adyen.checkout.components.core.PaymentMethod;

import component.ComponentEventHandler;
import component.ObserverRepository;

import app.session.Environment;

import core.CheckoutEnvironment;

import crypto.DateGenerator;

import delegate.DefaultAchDelegate;

import encryption.BaseEncryptor;

import encryptor.GenericEncryptor;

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

import publickey.PublicKeyService;

import submit.SubmitHandler;

/**
 * Builds the view model for a regular payment method from the saved state handle.
 */
public final class PaymentViewModelInitializer extends Lambda implements Function1 {
    public final CheckoutConfiguration checkoutConfiguration;
    public final ComponentFactory componentFactory;
    public final Application application;
    public final PaymentMethod paymentMethod;
    /**
     * Not checked anywhere in this file before it reaches DefaultAchDelegate.
     */
    public final OrderRequest orderRequest;

    public PaymentViewModelInitializer(CheckoutConfiguration checkoutConfiguration, ComponentFactory componentFactory, Application application, PaymentMethod paymentMethod, OrderRequest orderRequest) {
        super(1);
        this.checkoutConfiguration = checkoutConfiguration;
        this.componentFactory = componentFactory;
        this.application = application;
        this.paymentMethod = paymentMethod;
        this.orderRequest = orderRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SavedStateHandle; anything else fails this cast.
        SavedStateHandle savedStateHandle = (SavedStateHandle) obj;
        Intrinsics.h(savedStateHandle, "savedStateHandle");
        AchComponentParamsFactory paramsFactory = new AchComponentParamsFactory(new CommonParamsMapper());
        Application application = this.application;
        Locale locale = LocaleUtils.getLocale(application);
        ComponentFactory factory = componentFactory;
        Environment environment = factory.sdkConfig;
        // sdkConfig may be null here. The environment used below is read back from the mapped
        // params rather than taken from sdkConfig.
        AchComponentParams componentParams = paramsFactory.createParams(checkoutConfiguration, locale, environment);
        Map<String, String> baseUrls = HttpClientFactory.BASE_URLS;
        CheckoutEnvironment checkoutEnvironment = componentParams.commonComponentParams.environment;
        // This single client serves both the public-key service and the address service built
        // below.
        HttpClient httpClient = HttpClientFactory.createClient(checkoutEnvironment);
        AnalyticsTracker analyticsTracker = factory.analyticsTracker;
        // An injected tracker is reused as is. Otherwise a DefaultAnalyticsTracker is built for
        // this payment method, with a separate analytics client for the same environment.
        if (analyticsTracker == null) {
            PaymentMethod paymentMethod = this.paymentMethod;
            AnalyticsProvider analyticsProvider = new AnalyticsProvider(application, componentParams, paymentMethod);
            HttpClient analyticsClient = HttpClientFactory.createAnalyticsClient(checkoutEnvironment);
            AnalyticsService analyticsService = new AnalyticsService(analyticsClient);
            AnalyticsMapper analyticsMapper = new AnalyticsMapper();
            analyticsTracker = new DefaultAnalyticsTracker(analyticsProvider, analyticsService, analyticsMapper);
        }
        PublicKeyService publicKeyService = new PublicKeyService(httpClient);
        PublicKeyRepository publicKeyRepository = new PublicKeyRepository(publicKeyService);
        AddressService addressService = new AddressService(httpClient);
        AddressRepository addressRepository = new AddressRepository(addressService);
        BaseEncryptor baseEncryptor = new BaseEncryptor();
        DateGenerator dateGenerator = new DateGenerator();
        GenericEncryptor genericEncryptor = new GenericEncryptor(baseEncryptor, dateGenerator);
        ObserverRepository observerRepository = new ObserverRepository();
        // Apart from createViewModel's PaymentSession, the SubmitHandler is the only collaborator
        // that receives the SavedStateHandle.
        SubmitHandler submitHandler = new SubmitHandler<>(savedStateHandle);
        PaymentMethod paymentMethod = this.paymentMethod;
        OrderRequest orderRequest = this.orderRequest;
        // Constructor order: observers, method, tracker, public keys, addresses, submit handler,
        // encryptor, params, order request.
        DefaultAchDelegate delegate = new DefaultAchDelegate(observerRepository, paymentMethod, analyticsTracker, publicKeyRepository, addressRepository, submitHandler, genericEncryptor, componentParams, orderRequest);
        ComponentEventHandler eventHandler = new ComponentEventHandler<>();
        // The factory reference is passed explicitly because createViewModel is static and reads
        // sdkConfig from it.
        return ComponentFactory.createViewModel(factory, checkoutConfiguration, savedStateHandle, application, delegate, eventHandler);
    }
}
