/*
 * Returns, by kind, an IdentificationTokensApi or an UpdateNotificationOptionsUseCase. The API is
 * obtained by calling b with its class on the on0.f0_2 instance that the receiver's a method
 * returns under the "retrofit-default" qualifier. The use case is built from a
 * NotificationRepository and a PaymentStateMachine, fetched the same way but with no qualifier.
 */
package app.di3;

import app.galravio.remote.IdentificationTokensApi;
import app.calmetia.state.PaymentStateMachine;
import app.qualifier.QualifierFactory;
import notification.NotificationRepository;
import notification.UpdateNotificationOptionsUseCase;

public final class PaymentApiDefinition implements oh0.p_2 {
    /** Selects which of this class's definitions {@link #y} builds. */
    public final int kind;

    public PaymentApiDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        // Kind 0 selects the API; any other value selects the use case.
        switch (this.kind) {
            case 0: {
                zm0.a_2 single = scope;
                return (IdentificationTokensApi) ((on0.f0_2) single.a(ph0.d0_2.a.b(on0.f0_2.class), QualifierFactory.create(single, "$this$single", parametersHolder, "it", "retrofit-default"), null)).b(IdentificationTokensApi.class);
            }
            default: {
                zm0.a_2 factory = scope;
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(parametersHolder, "it");
                return new UpdateNotificationOptionsUseCase((NotificationRepository) factory.a(ph0.d0_2.a.b(NotificationRepository.class), null, null), (PaymentStateMachine) factory.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null));
            }
        }
    }
}
