/*
 * Supplies either a RefreshTokenApi or an UpdateAppRegistrationUseCase depending on kind. The
 * RefreshTokenApi comes from calling b with its class on the on0.f0_2 instance fetched under a
 * qualifier named "retrofit-authenticate", unlike the "retrofit-default" fetches elsewhere in this
 * package. The use case takes four fetched dependencies plus an object made by the
 * ProcessorFactory.
 */
package app.di3;

import app.appregistration.UpdateAppRegistrationUseCase;
import tokenrefresh.RefreshTokenApi;
import app.device.info.DeviceInfoProvider;
import app.device.register.DeviceRegisterService;
import app.calmetia.state.PaymentStateMachine;
import app.processor.ProcessorFactory;
import app.qualifier.QualifierFactory;
import notification.NotificationRepository;

public final class AuthApiDefinition implements oh0.p_2 {
    /** Selects which of this class's definitions {@link #y} builds. */
    public final int kind;

    public AuthApiDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        // Kind 0 returns the RefreshTokenApi; every other value builds the use case.
        switch (this.kind) {
            case 0: {
                zm0.a_2 single = scope;
                return (RefreshTokenApi) ((on0.f0_2) single.a(ph0.d0_2.a.b(on0.f0_2.class), QualifierFactory.create(single, "$this$single", parametersHolder, "it", "retrofit-authenticate"), null)).b(RefreshTokenApi.class);
            }
            default: {
                zm0.a_2 factory = scope;
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(parametersHolder, "it");
                // The last argument is not the ProcessorFactory itself but the result of its
                // create call with the name "UpdateAppRegistrationUseCase".
                return new UpdateAppRegistrationUseCase((DeviceInfoProvider) factory.a(ph0.d0_2.a.b(DeviceInfoProvider.class), null, null), (NotificationRepository) factory.a(ph0.d0_2.a.b(NotificationRepository.class), null, null), (DeviceRegisterService) factory.a(ph0.d0_2.a.b(DeviceRegisterService.class), null, null), (PaymentStateMachine) factory.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null), ((ProcessorFactory) factory.a(ph0.d0_2.a.b(ProcessorFactory.class), null, null)).create("UpdateAppRegistrationUseCase"));
            }
        }
    }
}
