/*
 * Each invoke submits the interactor's url through its engine and combines the returned flow with
 * a SubmitTokenAction via r0_2.w. It wraps the result in SubmitTokenFlow and then
 * SubmitTokenResultFlow, building a new chain on every call.
 */
package checkout.flow;

import app.analytics.r0_2;

import kotlin.jvm.functions.Function0;

import nk0.k_2;

import onboarding.OnboardingEngine;

public final class LookupFlowSupplier implements Function0 {
    public final OnboardingDalmeRiaInteractor config;

    public LookupFlowSupplier(OnboardingDalmeRiaInteractor config) {
        this.config = config;
    }

    @Override
    public final Object invoke() {
        OnboardingDalmeRiaInteractor config = this.config;
        OnboardingEngine engine = config.config;
        String url = config.url;
        // SubmitTokenAction is constructed with null and the same interactor whose engine and url
        // are used here.
        k_2 tokenFlow = r0_2.w(engine.submitToken(url), new OnboardingDalmeRiaInteractor.SubmitTokenAction(null, config));
        OnboardingDalmeRiaInteractor.SubmitTokenFlow submitTokenFlow = new OnboardingDalmeRiaInteractor.SubmitTokenFlow(tokenFlow);
        return new OnboardingDalmeRiaInteractor.SubmitTokenResultFlow(submitTokenFlow);
    }
}
