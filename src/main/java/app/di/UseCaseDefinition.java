/*
 * Two-argument callback whose kind picks what y returns, fetching inputs through its first
 * argument. Kind 0 builds StrategyTrigger and kind 1 returns the receipt DAO of the looked-up
 * LocalDatabaseImpl. Any other kind builds ShareUseCase from PaymentApi. AppModule uses kind 0.
 */
package app.di;

import domain.benefit.PaymentApi;

import domain.resource.ConfigValues;

import fi.velriria.mobile.data.core.LocalDatabaseImpl;

import app.calmetia.state.PaymentStateMachine;

import rating.RatingStrategy;

import app.stats.ShareUseCase;

import triggers.StrategyTrigger;

public final class UseCaseDefinition implements oh0.p_2 {
    public final int kind;

    public UseCaseDefinition(int i) {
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
                ph0.e0_2 reflection = ph0.d0_2.a;
                // Unlike the other lookups, RatingStrategy goes through b(...) with only a class
                // reference and no cast. AppModule tags both AfterPaymentRatingStrategy and
                // QrPaymentRatingStrategy with that type.
                return new StrategyTrigger((PaymentStateMachine) single.a(reflection.b(PaymentStateMachine.class), null, null), single.b(reflection.b(RatingStrategy.class)), (ConfigValues) single.a(reflection.b(ConfigValues.class), null, null));
            }
            case 1: {
                zm0.a_2 single2 = (zm0.a_2) obj;
                vm0.a_2 it2 = (vm0.a_2) obj2;
                ph0.k_2.h(single2, "$this$single");
                ph0.k_2.h(it2, "it");
                return ((LocalDatabaseImpl) single2.a(ph0.d0_2.a.b(LocalDatabaseImpl.class), null, null)).getReceiptDao();
            }
            default: {
                zm0.a_2 factory = (zm0.a_2) obj;
                vm0.a_2 it3 = (vm0.a_2) obj2;
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(it3, "it");
                return new ShareUseCase((PaymentApi) factory.a(ph0.d0_2.a.b(PaymentApi.class), null, null));
            }
        }
    }
}
