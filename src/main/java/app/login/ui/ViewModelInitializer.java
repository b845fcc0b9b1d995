/*
 * Builds a SelectLoginMethodViewModel on request from the view-model factory that
 * SelectLoginMethodScreen sets up. It combines the stored retry action, repository and factory
 * argument with an AnalyticsEventTracker looked up through the owning screen.
 */
package app.login.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import onboarding.OnboardingRepository;

import onboarding2.AnalyticsEventTracker;
import onboarding2.LoginFlow;

public final class ViewModelInitializer implements Function1 {
    public final LoginFlow.RetryAction retryAction;
    public final OnboardingRepository selectLoginMethodUseCase;
    public final SelectLoginMethodViewModel.SelectLoginMethodViewModelFactory navigator;
    public final SelectLoginMethodScreen owner;

    public ViewModelInitializer(LoginFlow.RetryAction retryAction, OnboardingRepository onboardingRepository, SelectLoginMethodViewModel.SelectLoginMethodViewModelFactory selectLoginMethodViewModelFactory, SelectLoginMethodScreen selectLoginMethodScreen) {
        this.retryAction = retryAction;
        this.selectLoginMethodUseCase = onboardingRepository;
        this.navigator = selectLoginMethodViewModelFactory;
        this.owner = selectLoginMethodScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        o7.a_2 initializer = (o7.a_2) obj;
        // A null receiver fails here, before any lookup.
        Intrinsics.checkNotNullParameter(initializer, "$this$initializer");
        SelectLoginMethodScreen screen = this.owner;
        // The tracker source is the screen's own a() when the screen is an nm0.b_2, otherwise
        // nm0.a_2.a_3.a().c.d. Either way, a(...) is then asked for the AnalyticsEventTracker
        // class with two null arguments.
        AnalyticsEventTracker tracker = (AnalyticsEventTracker) ((Object) screen instanceof nm0.b_2 ? ((nm0.b_2) (Object) screen).a() : nm0.a_2.a_3.a().c.d)
                .a(ph0.d0_2.a.b(AnalyticsEventTracker.class), null, null);
        LoginFlow.RetryAction retryAction = this.retryAction;
        OnboardingRepository useCase = this.selectLoginMethodUseCase;
        SelectLoginMethodViewModel.SelectLoginMethodViewModelFactory navigator = this.navigator;
        // Each call builds a new view model; nothing is cached here.
        return new SelectLoginMethodViewModel(retryAction, useCase, navigator, tracker);
    }
}
