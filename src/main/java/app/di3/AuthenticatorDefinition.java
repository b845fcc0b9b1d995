/*
 * Builds, by kind, one of two objects. The first is whatever an on0.f0_2.b_2 builder returns once
 * it is fed a base URL, the el0.x_2 client fetched under the "okhttp-authenticate" qualifier, and
 * a pn0.a_2 converter factory. The second is a RelatedUsersUseCase made from a SiteUseCaseFactory.
 */
package app.di3;

import app.calmetia.state.PaymentStateMachine;
import app.qualifier.QualifierFactory;
import app.location.usecase.RelatedUsersUseCase;
import site.model.SiteUseCaseFactory;

public final class AuthenticatorDefinition implements oh0.p_2 {
    /** Selects which of this class's definitions {@link #y} builds. */
    public final int kind;

    public AuthenticatorDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        // Kind 0 takes the builder path; any other value returns the RelatedUsersUseCase.
        switch (this.kind) {
            case 0: {
                wm0.b_2 qualifier = QualifierFactory.create(scope, "$this$single", parametersHolder, "it", "okhttp-authenticate");
                el0.x_2 client = (el0.x_2) scope.a(ph0.d0_2.a.b(el0.x_2.class), qualifier, null);
                pn0.a_2 converterFactory = (pn0.a_2) scope.a(ph0.d0_2.a.b(pn0.a_2.class), null, null);
                PaymentStateMachine paymentStateMachine = (PaymentStateMachine) scope.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null);
                // Service builder using the base URL, the "okhttp-authenticate" client and the converter factory.
                on0.f0_2.b_2 builder = new on0.f0_2.b_2();
                // The base URL is read from the PaymentStateMachine each time this branch runs,
                // rather than being fixed when the definition is created.
                builder.a(paymentStateMachine.getBaseUrl());
                // The client is assigned straight to the builder's field a, while the base URL
                // goes through its a method.
                builder.a = client;
                builder.c.add(converterFactory);
                return builder.b();
            }
            default: {
                zm0.a_2 factory = scope;
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(parametersHolder, "it");
                return new RelatedUsersUseCase((SiteUseCaseFactory) factory.a(ph0.d0_2.a.b(SiteUseCaseFactory.class), null, null));
            }
        }
    }
}
