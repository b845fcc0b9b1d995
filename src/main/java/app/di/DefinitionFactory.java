/*
 * Two-argument callback whose kind picks what y returns, with each branch fetching its inputs
 * through a(...) on the first argument. Kind 0 builds ObservableTrigger and kind 1 returns the
 * account DAO of the looked-up LocalDatabaseImpl. Any other kind builds NotificationInteractor
 * from three looked-up services. AppModule uses kind 0.
 */
package app.di;

import app.update.UpdateEnvironment;

import fi.velriria.mobile.data.core.LocalDatabaseImpl;

import notification.NotificationInteractor;
import notification.NotificationRepository;

import app.calmetia.state.PaymentStateMachine;

import rating.RatingConfigSource;
import rating.TriggerDispatcher;

import triggers.StrategyTrigger;

public final class DefinitionFactory implements oh0.p_2 {
    public final int kind;

    public DefinitionFactory(int i) {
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
                // The delegate is fetched as StrategyTrigger and cast to RatingConfigSource, the
                // first bound of ObservableTrigger's type parameter. The dispatcher is fetched by
                // its concrete class, matching how AppModule registers it.
                return new ObservableTrigger((RatingConfigSource) single.a(reflection.b(StrategyTrigger.class), null, null), (TriggerDispatcher) single.a(reflection.b(DefaultTriggerDispatcher.class), null, null));
            }
            case 1: {
                zm0.a_2 single2 = (zm0.a_2) obj;
                vm0.a_2 it2 = (vm0.a_2) obj2;
                ph0.k_2.h(single2, "$this$single");
                ph0.k_2.h(it2, "it");
                return ((LocalDatabaseImpl) single2.a(ph0.d0_2.a.b(LocalDatabaseImpl.class), null, null)).getAccountDao();
            }
            default: {
                zm0.a_2 factory = (zm0.a_2) obj;
                vm0.a_2 it3 = (vm0.a_2) obj2;
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(it3, "it");
                ph0.e0_2 reflection = ph0.d0_2.a;
                return new NotificationInteractor((NotificationRepository) factory.a(reflection.b(NotificationRepository.class), null, null), (UpdateEnvironment) factory.a(reflection.b(UpdateEnvironment.class), null, null), (PaymentStateMachine) factory.a(reflection.b(PaymentStateMachine.class), null, null));
            }
        }
    }
}
