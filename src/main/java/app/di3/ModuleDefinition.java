/*
 * Serves three unrelated outputs through y, chosen by kind: a TokenAuthenticator, a
 * UserRelationsUseCase, or a call to BenefitAccessCardDescription. Each branch casts the receiver
 * to its own type. Callers must pass a zm0.a_2 for kinds 0 and 1 and an l2.k_2 for any other kind,
 * or the cast throws ClassCastException.
 */
package app.di3;

import app.auth.http.TokenAuthenticator;
import app.auth.storage.TokenStorage;
import app.discovery.benefit.BenefitAccessCardDescriptionKt;
import app.calmetia.state.PaymentStateMachine;
import app.location.usecase.UserRelationsUseCase;
import site.model.SiteUseCaseFactory;
import v7.BroadcastSender;

public final class ModuleDefinition implements oh0.p_2 {
    /** Selects which of this class's definitions {@link #y} builds. */
    public final int kind;

    /**
     * The byte is never read; it only tells this constructor apart from the single-int one, and
     * kind is taken as given.
     */
    public ModuleDefinition(byte ignored, int kind) {
        this.kind = kind;
    }

    /**
     * The int is ignored and kind is fixed at 2, which matches neither case label, so y takes the
     * default branch.
     */
    public ModuleDefinition(int ignored) {
        this.kind = 2;
    }

    @Override
    public final Object y(Object receiver, Object argument) {
        switch (this.kind) {
            case 0: {
                zm0.a_2 single = (zm0.a_2) receiver;
                vm0.a_2 parametersHolder = (vm0.a_2) argument;
                ph0.k_2.h(single, "$this$single");
                ph0.k_2.h(parametersHolder, "it");
                return new TokenAuthenticator((TokenStorage) single.a(ph0.d0_2.a.b(TokenStorage.class), null, null), (BroadcastSender) single.a(ph0.d0_2.a.b(BroadcastSender.class), null, null), (PaymentStateMachine) single.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null));
            }
            case 1: {
                zm0.a_2 factory = (zm0.a_2) receiver;
                vm0.a_2 parametersHolder = (vm0.a_2) argument;
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(parametersHolder, "it");
                return new UserRelationsUseCase((SiteUseCaseFactory) factory.a(ph0.d0_2.a.b(SiteUseCaseFactory.class), null, null));
            }
            default: {
                l2.k_2 composer = (l2.k_2) receiver;
                BenefitAccessCardDescriptionKt.BenefitAccessCardDescription(ch0.c.c(1), composer);
                return ah0.i0_2.a;
            }
        }
    }
}
