/*
 * An initializer that builds an EnterCredentialsViewModel from the values captured at construction
 * plus two dependencies looked up at call time: a CaptchaHandler and an AnalyticsEventTracker.
 * Both lookups use the same choice between the screen's own scope and the root scope, so the two
 * objects come from one source.
 */
package onboarding.credentials;

import onboarding2.AnalyticsEventTracker;
import app.coroutines.DispatcherProvider;
import app.data.OnboardingRepository;
import app.network.OnboardingApi;
import app.storage.SessionStore;
import app.webview.CaptchaHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements Function1 {
    public final EnterCredentialsScreen owner;
    public final EnterCredentialsArgs args;
    public final OnboardingRepository repository;
    public final OnboardingApi api;
    public final CredentialsConfiguration config;
    public final SessionStore store;
    public final DispatcherProvider dispatcher;
    public final boolean isDebug;

    public ViewModelFactory(EnterCredentialsScreen enterCredentialsScreen, EnterCredentialsArgs enterCredentialsArgs,
            OnboardingRepository repository, OnboardingApi api, CredentialsConfiguration config, SessionStore store,
            DispatcherProvider dispatcher, boolean isDebug) {
        owner = enterCredentialsScreen;
        args = enterCredentialsArgs;
        this.repository = repository;
        this.api = api;
        this.config = config;
        this.store = store;
        this.dispatcher = dispatcher;
        this.isDebug = isDebug;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only checked for null; nothing else from it is used.
        Intrinsics.checkNotNullParameter((o7.a_2) obj, "$this$initializer");
        EnterCredentialsScreen enterCredentialsScreen = owner;
        // Resolve from the screen's own scope when it has one, otherwise from the global root scope
        boolean hasOwnScope = (Object) enterCredentialsScreen instanceof nm0.b_2;
        // If the object returned by the lookup is not a CaptchaHandler, the cast throws here,
        // before any view model is constructed.
        CaptchaHandler captchaHandler = (CaptchaHandler) (hasOwnScope
                ? ((nm0.b_2) (Object) enterCredentialsScreen).a()
                : nm0.a_2.a_3.a().c.d).a(ph0.d0_2.a.b(CaptchaHandler.class), null, null);
        AnalyticsEventTracker analyticsEventTracker = (AnalyticsEventTracker) (hasOwnScope
                ? ((nm0.b_2) (Object) enterCredentialsScreen).a()
                : nm0.a_2.a_3.a().c.d).a(ph0.d0_2.a.b(AnalyticsEventTracker.class), null, null);
        // The argument order must match the view model constructor. The screen owner serves only
        // the lookups above and is not passed on.
        return new EnterCredentialsViewModel(args, repository, api, config, store, dispatcher, isDebug, captchaHandler,
                analyticsEventTracker);
    }
}
