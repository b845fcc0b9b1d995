/*
 * Builds a new PritaNoViewModel on every invoke from the view-model store. It passes the captured
 * action handler, use case, timer and both flags in constructor order, followed by the two
 * looked-up services.
 */
package pritano;

import app.webview.CaptchaHandler;

import oh0.l_2;

import onboarding2.AnalyticsEventTracker;
import onboarding2.EmailScreenActionHandler;

import ph0.d0_2;

import timer.CountdownTimerDelegate;

import usecase.AddPersonalEmailUseCase;

/**
 * Factory for PritaNoViewModel. The constructor values pass through unchanged, and the
 * captcha handler and analytics tracker are resolved when invoke runs.
 */
public final class ViewModelInitializer implements l_2 {
    public final CountdownTimerDelegate countdownTimer;
    public final boolean enabledFlag;
    public final EmailScreenActionHandler repository;
    public final AddPersonalEmailUseCase useCase;
    public final AddEmailScreen owner;
    public final boolean visibleFlag;

    public ViewModelInitializer(AddEmailScreen owner, EmailScreenActionHandler repository, AddPersonalEmailUseCase useCase, CountdownTimerDelegate countdownTimer, boolean enabledFlag, boolean visibleFlag) {
        this.owner = owner;
        this.repository = repository;
        this.useCase = useCase;
        this.countdownTimer = countdownTimer;
        this.enabledFlag = enabledFlag;
        this.visibleFlag = visibleFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        // The creation-extras receiver is checked for null before any service is resolved.
        ph0.k_2.h((o7.a_2) obj, "$this$initializer");
        AddEmailScreen screen = this.owner;
        // Both lookups use the same source: the screen's own a() scope when it implements nm0.b_2,
        // otherwise nm0.a_2.a_3.a().c.d. Each service is resolved by its class with two null
        // arguments.
        boolean isScopeComponent = (Object) screen instanceof nm0.b_2;
        CaptchaHandler captchaHandler = (CaptchaHandler) (isScopeComponent ? ((nm0.b_2) (Object) screen).a() : nm0.a_2.a_3.a().c.d)
                .a(d0_2.a.b(CaptchaHandler.class), null, null);
        AnalyticsEventTracker analyticsEventTracker = (AnalyticsEventTracker) (isScopeComponent ? ((nm0.b_2) (Object) screen).a() : nm0.a_2.a_3.a().c.d)
                .a(d0_2.a.b(AnalyticsEventTracker.class), null, null);
        return new PritaNoViewModel(this.repository, this.useCase, this.countdownTimer, this.enabledFlag, this.visibleFlag, captchaHandler, analyticsEventTracker);
    }
}
