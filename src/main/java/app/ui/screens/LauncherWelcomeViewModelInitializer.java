/*
 * Factory handed to the view model provider. Given the creation extras receiver, it resolves an
 * AnalyticsEventTracker and builds a LauncherWelcomeViewModel from the stored router, the
 * onboarding flow and that tracker.
 */
package app.ui.screens;

import onboarding.OnboardingFlow;

import onboarding2.AnalyticsEventTracker;
import onboarding2.CountrySelectorAction;

import ph0.Intrinsics;
import ph0.d0_2;

import oh0.Function1;

public final class LauncherWelcomeViewModelInitializer implements Function1 {
    public final CountrySelectorAction router;
    public final OnboardingFlow onboardingLauncherUseCase;
    public final LauncherWelcomeViewHost host;

    public LauncherWelcomeViewModelInitializer(CountrySelectorAction countrySelectorAction, OnboardingFlow onboardingFlow, LauncherWelcomeViewHost launcherWelcomeViewHost) {
        this.router = countrySelectorAction;
        this.onboardingLauncherUseCase = onboardingFlow;
        this.host = launcherWelcomeViewHost;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.h((o7.a_2) obj, "$this$initializer");
        // The host decides the lookup scope, and the tracker is resolved on each invocation rather
        // than once in the constructor.
        LauncherWelcomeViewHost host = this.host;
        // Resolves the tracker from the component's own scope, or else from the root scope.
        AnalyticsEventTracker useCase = (AnalyticsEventTracker) ((Object) host instanceof nm0.b_2 ? ((nm0.b_2) (Object) host).a() : nm0.a_2.a_3.a().c.d)
                .a(d0_2.a.b(AnalyticsEventTracker.class), null, null);

        CountrySelectorAction routerAction = this.router;
        OnboardingFlow useCase2 = this.onboardingLauncherUseCase;
        // The tracker becomes the view model's navigator field, which the start action uses to
        // track ONB2_START.
        return new LauncherWelcomeViewModel(routerAction, useCase2, useCase);
    }
}
