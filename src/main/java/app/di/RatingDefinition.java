/*
 * Two-argument callback whose kind picks what y returns, with each branch fetching inputs through
 * a(...) on the first argument. Kind 0 builds AfterPaymentRatingStrategy, which AppModule
 * registers and tags as a RatingStrategy. Kind 1 returns the payment DAO of the looked-up
 * LocalDatabaseImpl, and any other kind builds DalmeRiaRequestUseCase.
 */
package app.di;

import authresult.StrongAuthResultProvider;

import fi.velriria.mobile.data.core.LocalDatabaseImpl;

import onboarding.OnboardingEngine;

import onboarding2.ParcelWriter;

import app.calmetia.state.PaymentStateMachine;

import app.rating.AfterPaymentRatingStrategy;

import app.checkout.dalmeria.DalmeRiaApi;
import app.checkout.dalmeria.DalmeRiaRequestUseCase;

public final class RatingDefinition implements oh0.p_2 {
    public final int kind;

    public RatingDefinition(int i) {
        this.kind = i;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                zm0.a_2 single = (zm0.a_2) obj;
                vm0.a_2 it = (vm0.a_2) obj2;
                ph0.k_2.h(single, "$this$single");
                ph0.k_2.h(it, "it");
                // This is the same constructor input as QrPaymentRatingStrategy in
                // DatabaseDefinition kind 0: both strategies take only PaymentStateMachine.
                return new AfterPaymentRatingStrategy((PaymentStateMachine) single.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null));
            }
            case 1: {
                zm0.a_2 single2 = (zm0.a_2) obj;
                vm0.a_2 it2 = (vm0.a_2) obj2;
                ph0.k_2.h(single2, "$this$single");
                ph0.k_2.h(it2, "it");
                return ((LocalDatabaseImpl) single2.a(ph0.d0_2.a.b(LocalDatabaseImpl.class), null, null)).getPaymentDao();
            }
            default: {
                zm0.a_2 single3 = (zm0.a_2) obj;
                vm0.a_2 it3 = (vm0.a_2) obj2;
                ph0.k_2.h(single3, "$this$single");
                ph0.k_2.h(it3, "it");
                ph0.e0_2 reflection = ph0.d0_2.a;
                // This builds DalmeRiaRequestUseCase from a parcel writer and a result provider.
                // DatabaseDefinition's fallback builds the same type from a token provider and a
                // repository instead.
                StrongAuthResultProvider dalmeRiaResultProvider = new StrongAuthResultProvider((DalmeRiaApi) single3.a(reflection.b(DalmeRiaApi.class), null, null));
                // The result provider wraps the looked-up DalmeRiaApi and the writer wraps
                // OnboardingEngine; the writer goes first in the constructor call.
                ParcelWriter parcelWriter = new ParcelWriter((OnboardingEngine) single3.a(reflection.b(OnboardingEngine.class), null, null));
                return new DalmeRiaRequestUseCase(parcelWriter, dalmeRiaResultProvider);
            }
        }
    }
}
