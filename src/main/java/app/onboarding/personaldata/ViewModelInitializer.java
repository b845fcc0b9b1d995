/*
 * Factory body that creates a PersonalDataViewModel from the repository and use case captured by
 * PersonalDataScreen, together with an Analytics instance looked up through Koin.
 */
package app.onboarding.personaldata;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import analytics.Analytics;
import onboarding2.ScreenActionHandler;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import onboarding.OnboardingStateHolder;

public final class ViewModelInitializer implements Function1 {
    public final ScreenActionHandler repository;
    public final OnboardingStateHolder personalDataUseCase;
    public final PersonalDataScreen screen;

    public ViewModelInitializer(ScreenActionHandler repository, OnboardingStateHolder personalDataUseCase, PersonalDataScreen screen) {
        this.repository = repository;
        this.personalDataUseCase = personalDataUseCase;
        this.screen = screen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The creation extras are only null-checked; nothing is read from them.
        Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$initializer");
        PersonalDataScreen personalDataScreen = this.screen;
        // If the screen is a KoinScopeComponent, Analytics is resolved from that scope; otherwise
        // it comes from the global Koin instance's c.d, with no qualifier and no parameters.
        Analytics analytics = (Analytics) ((Object) personalDataScreen instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) personalDataScreen).a() : KoinComponent.a_3.a().c.d)
                .a(Reflection.a.b(Analytics.class), null, null);
        return new PersonalDataViewModel(this.repository, this.personalDataUseCase, analytics);
    }
}
