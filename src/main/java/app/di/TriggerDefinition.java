/*
 * Two-argument callback whose kind picks what y returns, fetching inputs through a(...) on the
 * first argument. Kind 0 builds CompositeTrigger and kind 1 returns the session DAO of the
 * looked-up LocalDatabaseImpl. Any other kind builds StandaloneInteractor from DalmeRiaApi and
 * UserRepository.
 */
package app.di;

import domain.user.UserRepository;

import fi.velriria.mobile.data.core.LocalDatabaseImpl;

import rating.RatingTrigger;
import rating.TriggerDispatcher;

import app.checkout.dalmeria.StandaloneInteractor;
import app.checkout.dalmeria.DalmeRiaApi;

import triggers.PaymentTrigger;

public final class TriggerDefinition implements oh0.p_2 {
    public final int kind;

    public TriggerDefinition(int i) {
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
                // The delegate is fetched as PaymentTrigger and cast to RatingTrigger, the first
                // bound of CompositeTrigger's type parameter. AppModule registers kind 0 with the
                // "RATING_BENEFIT_USE_CASE" string, which AppDefinition kind 0 passes when asking
                // for RatingTrigger.
                return new CompositeTrigger((RatingTrigger) single.a(reflection.b(PaymentTrigger.class), null, null), (TriggerDispatcher) single.a(reflection.b(DefaultTriggerDispatcher.class), null, null));
            }
            case 1: {
                zm0.a_2 single2 = (zm0.a_2) obj;
                vm0.a_2 it2 = (vm0.a_2) obj2;
                ph0.k_2.h(single2, "$this$single");
                ph0.k_2.h(it2, "it");
                return ((LocalDatabaseImpl) single2.a(ph0.d0_2.a.b(LocalDatabaseImpl.class), null, null)).getSessionDao();
            }
            default: {
                zm0.a_2 factory = (zm0.a_2) obj;
                vm0.a_2 it3 = (vm0.a_2) obj2;
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(it3, "it");
                ph0.e0_2 reflection = ph0.d0_2.a;
                return new StandaloneInteractor((DalmeRiaApi) factory.a(reflection.b(DalmeRiaApi.class), null, null), (UserRepository) factory.a(reflection.b(UserRepository.class), null, null));
            }
        }
    }
}
