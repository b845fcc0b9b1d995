/*
 * Given a tm0.a_2 receiver, adds ModuleHolder.appModule to the collection in its field f, then
 * records 58 entries, one per served class except DalmeRiaRequestUseCase, which gets two. Each
 * entry is a pm0.a_2 of the shared scope qualifier xm0.b_2.e, the value ph0.d0_2.a.b returns for
 * the served class, an optional qualifier, a definition object and a kind. The 52 Factory-kind
 * entries go to the receiver's method a wrapped in rm0.a_2, except the last, which goes through
 * DefinitionRegistrar.register. The six Singleton-kind entries go through
 * SingletonRegistrar.register, whose result also joins the collection in field c when the boolean
 * field a is true.
 */
package domain.resource;

import app.balance2.BalancesHolder;
import app.balance2.BalancesUseCase;
import app.balances.support.DefinitionRegistrar;
import app.benefit.sitetypes.SiteTypesUseCase;
import app.bike.BikeRepository;
import app.bike.BikeSettings;
import app.checkout.dalmeria.ResetPinInteractor;
import app.checkout.dalmeria.StandaloneInteractor;
import app.checkout.dalmeria.DalmeRiaRequestUseCase;
import app.di.AppDefinition;
import app.di.DatabaseDefinition;
import app.di.DefinitionFactory;
import app.di.ModuleHolder;
import app.di.PolicyDefinition;
import app.di.RatingDefinition;
import app.di.TriggerDefinition;
import app.di.UseCaseDefinition;
import app.di3.ApiClientDefinition;
import app.di3.ApiClientDefinition3;
import app.di3.ApiServiceDefinition;
import app.di3.ApiServiceDefinition2;
import app.di3.ApiServiceFactory;
import app.di3.ApplicationDefinition;
import app.di3.AuthApiDefinition;
import app.di3.AuthApiFactory;
import app.di3.AuthSessionDefinition;
import app.di3.AuthenticatorDefinition;
import app.di3.ChallengeApiFactory;
import app.di3.ChallengeDefinition;
import app.di3.ClientApiDefinition;
import app.di3.ConfigApiDefinition;
import app.di3.ContractDefinition;
import app.di3.DefaultApiDefinition;
import app.di3.FactoryDefinition1;
import app.di3.FactoryDefinition4;
import app.di3.JsonSerializerDefinition;
import app.di3.LayoutDefinition;
import app.di3.LimitDefinition;
import app.di3.LocalCacheDefinition;
import app.di3.LocalStorageDefinition;
import app.di3.LocationSearchDefinition;
import app.di3.LoggingDefinition;
import app.di3.MappingDefinition;
import app.di3.ModuleDefinition;
import app.di3.OfferDefinition;
import app.di3.PaymentApiDefinition;
import app.di3.PaymentApiFactory;
import app.di3.PaymentDefinition;
import app.di3.PreferenceDefinition;
import app.di3.ProfileFactory;
import app.di3.RatesDefinition;
import app.di3.RetrofitServiceDefinition2;
import app.di3.RetrofitServiceDefinition22;
import app.di3.RetrofitServiceDefinition3;
import app.di3.RetrofitServiceDefinition4;
import app.di3.RetrofitServiceDefinition5;
import app.di3.RetrofitServiceDefinition6;
import app.di3.RetrofitServiceDefinition7;
import app.di3.RetrofitServiceDefinition8;
import app.di3.RouteDefinition;
import app.di3.SecurityMarkerDefinition;
import app.di3.ServiceDefinition;
import app.di3.SessionDefinition;
import app.di3.TopUpRepositoryDefinition;
import app.di3.TransactionFactoryDefinition;
import app.location.LocationDataSource;
import app.location.LocationRepositoryProvider;
import app.location.usecase.LocationSearchUseCase;
import app.location.usecase.NearbyLocationUseCase;
import app.location.usecase.RelatedUsersUseCase;
import app.location.usecase.UserRelationsUseCase;
import app.paging.PageLoaderSource;
import app.payment2.PaymentParametersMapper;
import app.payment3.PaymentMethodsUseCase;
import app.payments.PaymentsUseCase;
import app.security.LockUseCase;
import app.security.SecurityMarker;
import app.security.SecurityPreferences;
import app.security.SecurityViewModel;
import app.security.SyncSecretsUseCase;
import app.stats.AllStatsUseCase;
import app.stats.MonthlyStatsUseCase;
import app.stats.ShareUseCase;
import app.update.AppUpdateUseCase;
import appregistration.AppRegistrationRepository;
import auth.PinChallengeSource;
import auth.DalmeRiaChallengeSource;
import config.ConfigStore;
import consent.ConsentRepository;
import privifen.LegalAgreementModuleLambdas;
import domain.user.UserPermissionsUseCase;
import domain.user.UserPreferencesRepository;
import domain.user.UserProfileRepository;
import domain.user.UserProfileUseCase;
import domain.user.UserSessionUseCase;
import favourite.ToggleFavouriteUseCase;
import featureflags.FeatureFlagsUseCase;
import flow.transform.PartnerBenefitsUseCase;
import globalsearch.GlobalSearchUseCase;
import weldeto.KycRepository;
import weldeto.KycStatusUseCase;
import privivio.PriviVioRepository;
import privivio.PriviVioUseCase;
import notification.GetNotificationOptionsUseCase;
import notification.NotificationPreferences;
import notification.NotificationSettingsHolder;
import notification.UpdateNotificationOptionsUseCase;
import payment2.MerchantInfoUseCase;
import paymentdetails.PaymentDetailsFetcher;
import promotion.PromotionRepository;
import qrcode.QrCodePaymentUseCase;
import registration.SingletonRegistrar;
import searchhistory.SearchHistoryRepository;
import dalmeria.DalmeRiaToastViewModel;
import topup.AppRepository;
import topup.TopUpRepository;

import java.util.AbstractCollection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CoreModule implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A receiver of another type fails the cast, and a null one fails checkNotNullParameter,
        // in both cases before anything is added.
        tm0.a_2 options = (tm0.a_2) obj;
        Intrinsics.checkNotNullParameter(options, "$this$module");
        // Read once; every Singleton-kind result added further down goes into this one collection.
        AbstractCollection registered = options.c;
        // appModule is added before any entry, so it is already in field f even if a later
        // registration throws.
        tm0.a_2[] includedModules = {ModuleHolder.appModule};
        CollectionsKt.addAll(options.f, includedModules);
        FactoryDefinition4 query = new FactoryDefinition4(1);
        // Every entry in this method shares this scope qualifier, and every Factory-kind entry
        // shares this kind; Singleton-kind entries swap only the kind.
        wm0.b_2 scopeQualifier = xm0.b_2.e;
        pm0.c kind = pm0.c.Factory;
        // Assigned inside the next line and reused for every class lookup after it.
        ph0.e0_2 reflection;
        // No definition is invoked in this method; each is only constructed and stored, so
        // ResetPinInteractor and the other served objects are never built here. The third argument
        // is null for every class except the two DalmeRiaRequestUseCase entries, which put a
        // qualifier there.
        pm0.a_2 e = new pm0.a_2<>(scopeQualifier, (reflection = ph0.d0_2.a).b(ResetPinInteractor.class), null, query, kind);
        options.a(new rm0.a_2<>(e));
        TriggerDefinition liveDefinition = new TriggerDefinition(2);
        pm0.a_2 e2 = new pm0.a_2<>(scopeQualifier, reflection.b(StandaloneInteractor.class), null, liveDefinition, kind);
        options.a(new rm0.a_2<>(e2));
        // Local names such as batteryPercentageDefinition do not tell which type is served; only
        // the class passed to reflection.b does, here ConfigStore.
        ApplicationDefinition batteryPercentageDefinition = new ApplicationDefinition(1);
        pm0.a_2 e3 = new pm0.a_2<>(scopeQualifier, reflection.b(ConfigStore.class), null, batteryPercentageDefinition, kind);
        options.a(new rm0.a_2<>(e3));
        // Each Factory-kind block repeats the same steps with a definition object used for that
        // one entry only, so adding a type means copying one block and changing only the
        // definition object and the class given to reflection.b.
        LimitDefinition presentationDefinition = new LimitDefinition(1);
        pm0.a_2 e4 = new pm0.a_2<>(scopeQualifier, reflection.b(AllStatsUseCase.class), null, presentationDefinition, kind);
        options.a(new rm0.a_2<>(e4));
        ApiServiceDefinition apiServiceDefinition = new ApiServiceDefinition(1);
        pm0.a_2 e5 = new pm0.a_2<>(scopeQualifier, reflection.b(AppUpdateUseCase.class), null, apiServiceDefinition, kind);
        options.a(new rm0.a_2<>(e5));
        ApiClientDefinition countDefinition = new ApiClientDefinition(1);
        pm0.a_2 e6 = new pm0.a_2<>(scopeQualifier, reflection.b(PriviVioUseCase.class), null, countDefinition, kind);
        options.a(new rm0.a_2<>(e6));
        OfferDefinition conditionalDefinition = new OfferDefinition(1);
        pm0.a_2 e7 = new pm0.a_2<>(scopeQualifier, reflection.b(ConsentRepository.class), null, conditionalDefinition, kind);
        options.a(new rm0.a_2<>(e7));
        SessionDefinition retrofitDefinition = new SessionDefinition(1);
        pm0.a_2 e8 = new pm0.a_2<>(scopeQualifier, reflection.b(AppRepository.class), null, retrofitDefinition, kind);
        options.a(new rm0.a_2<>(e8));
        AuthSessionDefinition liveBalanceDefinition = new AuthSessionDefinition(1);
        pm0.a_2 e9 = new pm0.a_2<>(scopeQualifier, reflection.b(BalancesUseCase.class), null, liveBalanceDefinition, kind);
        options.a(new rm0.a_2<>(e9));
        PreferenceDefinition allowsDefinition = new PreferenceDefinition(1);
        pm0.a_2 e10 = new pm0.a_2<>(scopeQualifier, reflection.b(UserProfileRepository.class), null, allowsDefinition, kind);
        options.a(new rm0.a_2<>(e10));
        PaymentApiFactory taskDefinition = new PaymentApiFactory(1);
        pm0.a_2 e11 = new pm0.a_2<>(scopeQualifier, reflection.b(BikeRepository.class), null, taskDefinition, kind);
        options.a(new rm0.a_2<>(e11));
        MappingDefinition productDefinition = new MappingDefinition(1);
        pm0.a_2 e12 = new pm0.a_2<>(scopeQualifier, reflection.b(BikeSettings.class), null, productDefinition, kind);
        options.a(new rm0.a_2<>(e12));
        ChallengeDefinition migratingDefinition = new ChallengeDefinition(1);
        pm0.a_2 e13 = new pm0.a_2<>(scopeQualifier, reflection.b(SecurityPreferences.class), null, migratingDefinition, kind);
        options.a(new rm0.a_2<>(e13));
        LocationSearchDefinition listDefinition = new LocationSearchDefinition(1);
        pm0.a_2 e14 = new pm0.a_2<>(scopeQualifier, reflection.b(LocationSearchUseCase.class), null, listDefinition, kind);
        options.a(new rm0.a_2<>(e14));
        AuthenticatorDefinition errorDisplayDefinition = new AuthenticatorDefinition(1);
        pm0.a_2 e15 = new pm0.a_2<>(scopeQualifier, reflection.b(RelatedUsersUseCase.class), null, errorDisplayDefinition, kind);
        options.a(new rm0.a_2<>(e15));
        ApiClientDefinition3 tokensDefinition = new ApiClientDefinition3(1);
        pm0.a_2 e16 = new pm0.a_2<>(scopeQualifier, reflection.b(KycRepository.class), null, tokensDefinition, kind);
        options.a(new rm0.a_2<>(e16));
        ModuleDefinition detourLocationDefinition = new ModuleDefinition((byte) 0, 1);
        pm0.a_2 e17 = new pm0.a_2<>(scopeQualifier, reflection.b(UserRelationsUseCase.class), null, detourLocationDefinition, kind);
        options.a(new rm0.a_2<>(e17));
        LocalStorageDefinition reminderDefinition = new LocalStorageDefinition(1);
        pm0.a_2 e18 = new pm0.a_2<>(scopeQualifier, reflection.b(PriviVioRepository.class), null, reminderDefinition, kind);
        options.a(new rm0.a_2<>(e18));
        LocalCacheDefinition googleMapsDefinition = new LocalCacheDefinition(1);
        pm0.a_2 e19 = new pm0.a_2<>(scopeQualifier, reflection.b(LocationDataSource.class), null, googleMapsDefinition, kind);
        options.a(new rm0.a_2<>(e19));
        DefinitionFactory detailsDefinition = new DefinitionFactory(2);
        pm0.a_2 e20 = new pm0.a_2<>(scopeQualifier, reflection.b(NotificationPreferences.class), null, detailsDefinition, kind);
        options.a(new rm0.a_2<>(e20));
        UseCaseDefinition resetPasswordUseCaseDefinition = new UseCaseDefinition(2);
        pm0.a_2 e21 = new pm0.a_2<>(scopeQualifier, reflection.b(ShareUseCase.class), null, resetPasswordUseCaseDefinition, kind);
        options.a(new rm0.a_2<>(e21));
        PolicyDefinition paginationDefinition = new PolicyDefinition(2);
        pm0.a_2 e22 = new pm0.a_2<>(scopeQualifier, reflection.b(PromotionRepository.class), null, paginationDefinition, kind);
        options.a(new rm0.a_2<>(e22));
        // DalmeRiaRequestUseCase is registered twice as a singleton. Only the qualifier
        // separates this "onboarding" entry from the "regular" one below, so a lookup has to name
        // one of them.
        wm0.b_2 qualifier2 = com.huawei.location.h_2.c("onboarding");
        RatingDefinition loginDefinition = new RatingDefinition(2);
        pm0.c singleton = pm0.c.Singleton;
        // Singleton-kind entries hand the receiver itself to SingletonRegistrar.register instead
        // of calling its method a with an rm0.a_2 wrapper.
        rm0.f_2 singleFactory5 = SingletonRegistrar.register(new pm0.a_2<>(scopeQualifier, reflection.b(DalmeRiaRequestUseCase.class), qualifier2, loginDefinition, singleton), options);
        // Read once and reused by all six Singleton-kind entries, so they all follow the value
        // field a has at this point.
        boolean createdAtStart = options.a;
        // When the field is false the rm0.f_2 result is dropped; the call to
        // SingletonRegistrar.register has still happened.
        if (createdAtStart) {
            registered.add(singleFactory5);
        }
        // Second DalmeRiaRequestUseCase singleton, told apart from the one above only by the
        // "regular" qualifier.
        wm0.b_2 qualifier4 = com.huawei.location.h_2.c("regular");
        // Two different definition classes, RatingDefinition above and DatabaseDefinition here,
        // back the two qualified entries.
        DatabaseDefinition randomResetPasswordUseCaseDefinition = new DatabaseDefinition(2);
        rm0.f_2 singleFactory2 = SingletonRegistrar.register(new pm0.a_2<>(scopeQualifier, reflection.b(DalmeRiaRequestUseCase.class), qualifier4, randomResetPasswordUseCaseDefinition, singleton), options);
        if (createdAtStart) {
            registered.add(singleFactory2);
        }
        // Fully qualified because this app.di ServiceDefinition differs from the imported app.di3
        // ServiceDefinition used for PaymentsUseCase further down.
        app.di.ServiceDefinition getStandardWaitUseCaseDefinition2 = new app.di.ServiceDefinition((byte) 0, 3);
        // LocationRepositoryProvider sits between Singleton-kind entries but is itself Factory
        // kind, so it is passed to method a rather than to SingletonRegistrar.register.
        pm0.a_2 e25 = new pm0.a_2<>(scopeQualifier, reflection.b(LocationRepositoryProvider.class), null, getStandardWaitUseCaseDefinition2, kind);
        options.a(new rm0.a_2<>(e25));
        AppDefinition resumeOnboardingUseCaseDefinition = new AppDefinition(2);
        // LockUseCase, SecurityViewModel and SecurityMarker are three Singleton-kind entries in a
        // row, each followed by the same flag check.
        rm0.f_2 singleFactory3 = SingletonRegistrar.register(new pm0.a_2<>(scopeQualifier, reflection.b(LockUseCase.class), null, resumeOnboardingUseCaseDefinition, singleton), options);
        if (createdAtStart) {
            registered.add(singleFactory3);
        }
        LegalAgreementModuleLambdas legalAgreementModuleLambdas = new LegalAgreementModuleLambdas(2);
        rm0.f_2 singleFactory4 = SingletonRegistrar.register(new pm0.a_2<>(scopeQualifier, reflection.b(SecurityViewModel.class), null, legalAgreementModuleLambdas, singleton), options);
        if (createdAtStart) {
            registered.add(singleFactory4);
        }
        SecurityMarkerDefinition productTemplateDefinition = new SecurityMarkerDefinition(1);
        // SecurityMarkerDefinition serves SecurityMarker, whereas the local
        // securityMarkerDefinition further down holds an AuthApiDefinition serving
        // AppRegistrationRepository.
        rm0.f_2 singleFactory6 = SingletonRegistrar.register(new pm0.a_2<>(scopeQualifier, reflection.b(SecurityMarker.class), null, productTemplateDefinition, singleton), options);
        if (createdAtStart) {
            registered.add(singleFactory6);
        }
        TransactionFactoryDefinition transactionFactoryDefinition = new TransactionFactoryDefinition(1);
        // UserSessionUseCase goes back to the shared Factory kind.
        pm0.a_2 e29 = new pm0.a_2<>(scopeQualifier, reflection.b(UserSessionUseCase.class), null, transactionFactoryDefinition, kind);
        options.a(new rm0.a_2<>(e29));
        RouteDefinition paymentUseCaseDefinition = new RouteDefinition((byte) 0, 2);
        // QrCodePaymentUseCase is the last Singleton-kind entry; every entry after it uses the
        // Factory kind.
        rm0.f_2 singleFactory7 = SingletonRegistrar.register(new pm0.a_2<>(scopeQualifier, reflection.b(QrCodePaymentUseCase.class), null, paymentUseCaseDefinition, singleton), options);
        if (createdAtStart) {
            registered.add(singleFactory7);
        }
        ServiceDefinition creditLineUseCaseDefinition = new ServiceDefinition(1);
        pm0.a_2 e31 = new pm0.a_2<>(scopeQualifier, reflection.b(PaymentsUseCase.class), null, creditLineUseCaseDefinition, kind);
        options.a(new rm0.a_2<>(e31));
        RetrofitServiceDefinition2 retrofitServiceDefinition2 = new RetrofitServiceDefinition2(1);
        pm0.a_2 e32 = new pm0.a_2<>(scopeQualifier, reflection.b(PaymentParametersMapper.class), null, retrofitServiceDefinition2, kind);
        options.a(new rm0.a_2<>(e32));
        RetrofitServiceDefinition3 retrofitServiceDefinition3 = new RetrofitServiceDefinition3(1);
        pm0.a_2 e33 = new pm0.a_2<>(scopeQualifier, reflection.b(KycStatusUseCase.class), null, retrofitServiceDefinition3, kind);
        options.a(new rm0.a_2<>(e33));
        FactoryDefinition1 factoryDefinition1 = new FactoryDefinition1(1);
        pm0.a_2 e34 = new pm0.a_2<>(scopeQualifier, reflection.b(MonthlyStatsUseCase.class), null, factoryDefinition1, kind);
        options.a(new rm0.a_2<>(e34));
        RetrofitServiceDefinition6 quickWaitUseCaseDefinition = new RetrofitServiceDefinition6(1);
        pm0.a_2 e35 = new pm0.a_2<>(scopeQualifier, reflection.b(NearbyLocationUseCase.class), null, quickWaitUseCaseDefinition, kind);
        options.a(new rm0.a_2<>(e35));
        RetrofitServiceDefinition8 retrofitServiceDefinition8 = new RetrofitServiceDefinition8(1);
        pm0.a_2 e36 = new pm0.a_2<>(scopeQualifier, reflection.b(PaymentMethodsUseCase.class), null, retrofitServiceDefinition8, kind);
        options.a(new rm0.a_2<>(e36));
        PaymentDefinition paymentDefinition = new PaymentDefinition(1);
        pm0.a_2 e37 = new pm0.a_2<>(scopeQualifier, reflection.b(PartnerBenefitsUseCase.class), null, paymentDefinition, kind);
        options.a(new rm0.a_2<>(e37));
        ContractDefinition paymentServiceDefinition = new ContractDefinition(1);
        pm0.a_2 e38 = new pm0.a_2<>(scopeQualifier, reflection.b(PaymentDetailsFetcher.class), null, paymentServiceDefinition, kind);
        options.a(new rm0.a_2<>(e38));
        RatesDefinition paySeparatelyDefinition = new RatesDefinition(1);
        pm0.a_2 e39 = new pm0.a_2<>(scopeQualifier, reflection.b(PageLoaderSource.class), null, paySeparatelyDefinition, kind);
        options.a(new rm0.a_2<>(e39));
        // CacheStoreFactory takes no constructor argument and builds a new MerchantInfoUseCase
        // from a PaymentApi each time it is invoked.
        CacheStoreFactory cacheStoreFactory = new CacheStoreFactory();
        pm0.a_2 e40 = new pm0.a_2<>(scopeQualifier, reflection.b(MerchantInfoUseCase.class), null, cacheStoreFactory, kind);
        options.a(new rm0.a_2<>(e40));
        LayoutDefinition parkingLotUseCaseDefinition = new LayoutDefinition(1);
        pm0.a_2 e41 = new pm0.a_2<>(scopeQualifier, reflection.b(UserProfileUseCase.class), null, parkingLotUseCaseDefinition, kind);
        options.a(new rm0.a_2<>(e41));
        // PinChallengeSource and DalmeRiaChallengeSource each get one unqualified entry backed by
        // different definition classes.
        ApiServiceFactory retrofitChallengeApiFactory = new ApiServiceFactory(1);
        pm0.a_2 e42 = new pm0.a_2<>(scopeQualifier, reflection.b(PinChallengeSource.class), null, retrofitChallengeApiFactory, kind);
        options.a(new rm0.a_2<>(e42));
        AuthApiFactory dalmeRiaChallengeApiFactory = new AuthApiFactory(1);
        pm0.a_2 e43 = new pm0.a_2<>(scopeQualifier, reflection.b(DalmeRiaChallengeSource.class), null, dalmeRiaChallengeApiFactory, kind);
        options.a(new rm0.a_2<>(e43));
        ProfileFactory getStandardWaitUseCaseDefinition3 = new ProfileFactory(1);
        pm0.a_2 e44 = new pm0.a_2<>(scopeQualifier, reflection.b(NotificationSettingsHolder.class), null, getStandardWaitUseCaseDefinition3, kind);
        options.a(new rm0.a_2<>(e44));
        // The local authApiFactory holds a ChallengeApiFactory and serves SearchHistoryRepository,
        // while dalmeRiaChallengeApiFactory above holds an AuthApiFactory.
        ChallengeApiFactory authApiFactory = new ChallengeApiFactory(1);
        pm0.a_2 e45 = new pm0.a_2<>(scopeQualifier, reflection.b(SearchHistoryRepository.class), null, authApiFactory, kind);
        options.a(new rm0.a_2<>(e45));
        ApiServiceDefinition2 fundHandlerUseCaseDefinition = new ApiServiceDefinition2(1);
        pm0.a_2 e46 = new pm0.a_2<>(scopeQualifier, reflection.b(BalancesHolder.class), null, fundHandlerUseCaseDefinition, kind);
        options.a(new rm0.a_2<>(e46));
        ClientApiDefinition subscriptionTokenDefinition = new ClientApiDefinition(1);
        // UserPreferencesRepository is also what ResponseMapper asks for when building
        // EmployeeBenefitBankIdInteractor.
        pm0.a_2 e47 = new pm0.a_2<>(scopeQualifier, reflection.b(UserPreferencesRepository.class), null, subscriptionTokenDefinition, kind);
        options.a(new rm0.a_2<>(e47));
        ConfigApiDefinition offeringDefinition = new ConfigApiDefinition(1);
        pm0.a_2 e48 = new pm0.a_2<>(scopeQualifier, reflection.b(FeatureFlagsUseCase.class), null, offeringDefinition, kind);
        options.a(new rm0.a_2<>(e48));
        LoggingDefinition updateDefinition = new LoggingDefinition(1);
        pm0.a_2 e49 = new pm0.a_2<>(scopeQualifier, reflection.b(ToggleFavouriteUseCase.class), null, updateDefinition, kind);
        options.a(new rm0.a_2<>(e49));
        TopUpRepositoryDefinition notificationCentreRepositoryDefinition = new TopUpRepositoryDefinition(1);
        pm0.a_2 e50 = new pm0.a_2<>(scopeQualifier, reflection.b(TopUpRepository.class), null, notificationCentreRepositoryDefinition, kind);
        options.a(new rm0.a_2<>(e50));
        AuthApiDefinition securityMarkerDefinition = new AuthApiDefinition(1);
        pm0.a_2 e51 = new pm0.a_2<>(scopeQualifier, reflection.b(AppRegistrationRepository.class), null, securityMarkerDefinition, kind);
        options.a(new rm0.a_2<>(e51));
        DefaultApiDefinition liveLocationDefinition = new DefaultApiDefinition(1);
        pm0.a_2 e52 = new pm0.a_2<>(scopeQualifier, reflection.b(GetNotificationOptionsUseCase.class), null, liveLocationDefinition, kind);
        options.a(new rm0.a_2<>(e52));
        PaymentApiDefinition parkingOptionsDefinition = new PaymentApiDefinition(1);
        pm0.a_2 e53 = new pm0.a_2<>(scopeQualifier, reflection.b(UpdateNotificationOptionsUseCase.class), null, parkingOptionsDefinition, kind);
        options.a(new rm0.a_2<>(e53));
        RetrofitServiceDefinition22 retrofitServiceDefinition22 = new RetrofitServiceDefinition22(1);
        pm0.a_2 e54 = new pm0.a_2<>(scopeQualifier, reflection.b(SiteTypesUseCase.class), null, retrofitServiceDefinition22, kind);
        options.a(new rm0.a_2<>(e54));
        RetrofitServiceDefinition4 retrofitServiceDefinition4 = new RetrofitServiceDefinition4(1);
        pm0.a_2 e55 = new pm0.a_2<>(scopeQualifier, reflection.b(UserPermissionsUseCase.class), null, retrofitServiceDefinition4, kind);
        options.a(new rm0.a_2<>(e55));
        RetrofitServiceDefinition5 retrofitServiceDefinition5 = new RetrofitServiceDefinition5(1);
        pm0.a_2 e56 = new pm0.a_2<>(scopeQualifier, reflection.b(SyncSecretsUseCase.class), null, retrofitServiceDefinition5, kind);
        options.a(new rm0.a_2<>(e56));
        RetrofitServiceDefinition7 retrofitServiceDefinition7 = new RetrofitServiceDefinition7(1);
        // Unlike SecurityViewModel, DalmeRiaToastViewModel uses the Factory kind.
        pm0.a_2 e57 = new pm0.a_2<>(scopeQualifier, reflection.b(DalmeRiaToastViewModel.class), null, retrofitServiceDefinition7, kind);
        options.a(new rm0.a_2<>(e57));
        JsonSerializerDefinition jsonSerializerDefinition = new JsonSerializerDefinition(1);
        // The last entry goes through DefinitionRegistrar.register with the receiver, not through
        // method a, and the call's result is not kept.
        DefinitionRegistrar.register(new pm0.a_2<>(scopeQualifier, reflection.b(GlobalSearchUseCase.class), null, jsonSerializerDefinition, kind), options);
        return Unit.INSTANCE;
    }
}
