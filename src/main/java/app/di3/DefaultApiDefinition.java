/*
 * Returns, by kind, either a UserWriteApi or a GetNotificationOptionsUseCase. The UserWriteApi is
 * the result of calling b with its class on the on0.f0_2 instance fetched under the
 * "retrofit-default" qualifier, the same qualifier used for the read, identification-token and
 * service interfaces in this package. The use case is built from a DeviceInfoProvider,
 * NotificationRepository and PaymentStateMachine.
 */
package app.di3;

import app.auth.remote.UserWriteApi;
import app.device.info.DeviceInfoProvider;
import app.calmetia.state.PaymentStateMachine;
import app.qualifier.QualifierFactory;
import notification.GetNotificationOptionsUseCase;
import notification.NotificationRepository;

public final class DefaultApiDefinition implements oh0.p_2 {
    /** Selects which of this class's definitions {@link #y} builds. */
    public final int kind;

    public DefaultApiDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        // Kind 0 yields the UserWriteApi; all other values build the use case.
        switch (this.kind) {
            case 0: {
                zm0.a_2 single = scope;
                return (UserWriteApi) ((on0.f0_2) single.a(ph0.d0_2.a.b(on0.f0_2.class), QualifierFactory.create(single, "$this$single", parametersHolder, "it", "retrofit-default"), null)).b(UserWriteApi.class);
            }
            default: {
                zm0.a_2 factory = scope;
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(parametersHolder, "it");
                return new GetNotificationOptionsUseCase((DeviceInfoProvider) factory.a(ph0.d0_2.a.b(DeviceInfoProvider.class), null, null), (NotificationRepository) factory.a(ph0.d0_2.a.b(NotificationRepository.class), null, null), (PaymentStateMachine) factory.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null));
            }
        }
    }
}
