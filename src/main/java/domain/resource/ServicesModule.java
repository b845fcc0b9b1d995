/*
 * Function1 whose id selects what invoke does. Id 0 fills the tm0.a_2 receiver with two
 * Singleton-kind and six Factory-kind entries for the onboarding and BankID types. Each entry is a
 * pm0.a_2 pairing the shared scope qualifier xm0.b_2.e with the value ph0.d0_2.a.b returns for the
 * served class and a definition object. Singleton-kind entries go through
 * SingletonRegistrar.register, and their result joins field c only when field a is true.
 * Factory-kind entries are wrapped in rm0.a_2 and passed to method a, except the last, which goes
 * through DefinitionRegistrar.register. Any other id only checks that its
 * SemanticsPropertyReceiver argument is non-null.
 */
package domain.resource;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.balances.support.DefinitionRegistrar;
import app.di3.HttpClientFactory2;
import app.di3.NotificationFactory;
import app.di3.OkHttpClientFactory;

import bankid.BankIdFlow;
import bankid.BankIdService;
import bankid.EmployeeBenefitBankIdInteractor;

import java.util.AbstractCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import onboarding.BankIdProofTokenUseCase;
import onboarding.OnboardingCredentialsProofTokenUseCase;
import onboarding.OnboardingEngine;
import onboarding.OnboardingStateHolder;
import onboarding.OnboardingStore;

import registration.SingletonRegistrar;

public final class ServicesModule implements Function1 {
    public final int id;

    public ServicesModule(final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                {
                    tm0.a_2 options = (tm0.a_2) obj;
                    Intrinsics.checkNotNullParameter(options, "$this$module");
                    AbstractCollection registered = options.c;
                    HttpClientFactory2 closeThenDefinition = new HttpClientFactory2(1);
                    wm0.b_2 scopeQualifier = xm0.b_2.e;
                    pm0.c singleton = pm0.c.Singleton;
                    ph0.e0_2 reflection;
                    rm0.f_2 singleFactory2 = SingletonRegistrar.register(new pm0.a_2<>(scopeQualifier, (reflection = ph0.d0_2.a).b(OnboardingEngine.class), null, closeThenDefinition, singleton), options);
                    // Read once and reused for the second Singleton-kind entry, so both follow the
                    // value of field a at this point.
                    boolean createdAtStart = options.a;
                    if (createdAtStart) {
                        registered.add(singleFactory2);
                    }
                    OkHttpClientFactory mapFailureDefinition = new OkHttpClientFactory((byte) 0, 2);
                    pm0.c factory = pm0.c.Factory;
                    pm0.a_2 e2 = new pm0.a_2<>(scopeQualifier, reflection.b(OnboardingStore.class), null, mapFailureDefinition, factory);
                    options.a(new rm0.a_2<>(e2));
                    // SettingsFactory asks for OnboardingService, OnboardingEngine and
                    // TokenProvider when it runs; only OnboardingEngine has an entry in this
                    // branch.
                    SettingsFactory completeDefinition = new SettingsFactory();
                    rm0.f_2 singleFactory3 = SingletonRegistrar.register(new pm0.a_2<>(scopeQualifier, reflection.b(OnboardingCredentialsProofTokenUseCase.class), null, completeDefinition, singleton), options);
                    if (createdAtStart) {
                        registered.add(singleFactory3);
                    }
                    // ServiceFactory builds a new OnboardingStateHolder from OnboardingEngine each
                    // time it is invoked, so this entry relies on the engine entry above.
                    ServiceFactory startStopDefinition = new ServiceFactory();
                    pm0.a_2 e3 = new pm0.a_2<>(scopeQualifier, reflection.b(OnboardingStateHolder.class), null, startStopDefinition, factory);
                    options.a(new rm0.a_2<>(e3));
                    NotificationFactory durationDefinition = new NotificationFactory(1);
                    pm0.a_2 e4 = new pm0.a_2<>(scopeQualifier, reflection.b(BankIdProofTokenUseCase.class), null, durationDefinition, factory);
                    options.a(new rm0.a_2<>(e4));
                    // Id 0 selects ResponseMapper's branch that builds
                    // EmployeeBenefitBankIdInteractor from BankIdGateway and
                    // UserPreferencesRepository; any other id would register the coroutine-context
                    // fold step instead.
                    ResponseMapper allOffersCostDefinition = new ResponseMapper(0);
                    pm0.a_2 e5 = new pm0.a_2<>(scopeQualifier, reflection.b(EmployeeBenefitBankIdInteractor.class), null, allOffersCostDefinition, factory);
                    options.a(new rm0.a_2<>(e5));
                    // Id 0 makes OptionalSelector answer BankIdService by looking up
                    // EmployeeBenefitBankIdInteractor, the entry just above, and casting it.
                    OptionalSelector rentalVehicleServiceDefinition = new OptionalSelector(0);
                    pm0.a_2 e6 = new pm0.a_2<>(scopeQualifier, reflection.b(BankIdService.class), null, rentalVehicleServiceDefinition, factory);
                    options.a(new rm0.a_2<>(e6));
                    FactoryLambda bankIdProofTokenUseCaseDefinition = new FactoryLambda(0);
                    DefinitionRegistrar.register(new pm0.a_2<>(scopeQualifier, reflection.b(BankIdFlow.class), null, bankIdProofTokenUseCaseDefinition, factory), options);
                    return Unit.INSTANCE;
                }
            default:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return Unit.INSTANCE;
        }
    }
}
