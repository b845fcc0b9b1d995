/*
 * Factory function that WelcomeUserScreenHolder registers for WelcomeViewModel. invoke() receives
 * the creation extras, looks up Analytics, and builds a new WelcomeViewModel on each call from the
 * stored navigator, configuration and action handler plus that analytics instance.
 */
package app.onboarding.welcome;

import analytics.Analytics;
import onboarding2.OtpNavigator;

import onboarding.ActionHandler;

import ph0.d0_2;

public final class WelcomeViewModelInitializer implements oh0.l_2 {
    public final OtpNavigator navigator;
    public final WelcomeConfiguration configuration;
    public final ActionHandler actionHandler;
    public final WelcomeUserScreenHolder holder;

    public WelcomeViewModelInitializer(OtpNavigator otpNavigator, WelcomeConfiguration welcomeConfiguration,
            ActionHandler actionHandler, WelcomeUserScreenHolder holder) {
        navigator = otpNavigator;
        configuration = welcomeConfiguration;
        this.actionHandler = actionHandler;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object extras) {
        ph0.k_2.h((o7.a_2) extras, "$this$initializer");
        // The lookup path depends on the holder given to the constructor. The lookup itself is
        // keyed by the Analytics class, with two null arguments.
        WelcomeUserScreenHolder holder = this.holder;
        // Resolve analytics from the holder's own scope when it has one, else from the global container
        Analytics analytics = (Analytics) ((Object) holder instanceof nm0.b_2 ? ((nm0.b_2) (Object) holder).a()
                : nm0.a_2.a_3.a().c.d).a(d0_2.a.b(Analytics.class), null, null);
        OtpNavigator otpNavigator = navigator;
        WelcomeConfiguration welcomeConfiguration = configuration;
        ActionHandler actionHandler = this.actionHandler;
        return new WelcomeViewModel(otpNavigator, welcomeConfiguration, actionHandler, analytics);
    }
}
