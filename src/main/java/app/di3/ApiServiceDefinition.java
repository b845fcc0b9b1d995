/*
 * Produces, by kind, either a UserReadApi or an AppUpdateUseCase for whoever calls y with a
 * receiver and argument. The UserReadApi is not constructed here. It is the result of calling b
 * with UserReadApi.class on the on0.f0_2 instance that the receiver's a method returns under the
 * qualifier built with the name "retrofit-default". The use case is built from three plain fetches
 * on the receiver.
 */
package app.di3;

import app.auth.remote.UserReadApi;
import app.calmetia.state.PaymentStateMachine;
import app.qualifier.QualifierFactory;
import app.update.AppUpdateUseCase;
import app.update.UpdateEnvironment;
import domain.resource.ConfigValues;

public final class ApiServiceDefinition implements oh0.p_2 {
    /** Selects which of this class's definitions {@link #y} builds. */
    public final int kind;

    public ApiServiceDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        // Only kind 0 takes the UserReadApi path; any other value builds the AppUpdateUseCase.
        switch (this.kind) {
            case 0: {
                wm0.b_2 qualifier = QualifierFactory.create(scope, "$this$single", parametersHolder, "it", "retrofit-default");
                return (UserReadApi) ((on0.f0_2) scope.a(ph0.d0_2.a.b(on0.f0_2.class), qualifier, null)).b(UserReadApi.class);
            }
            default: {
                zm0.a_2 factory = scope;
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(parametersHolder, "it");
                return new AppUpdateUseCase((UpdateEnvironment) factory.a(ph0.d0_2.a.b(UpdateEnvironment.class), null, null), (PaymentStateMachine) factory.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null), (ConfigValues) factory.a(ph0.d0_2.a.b(ConfigValues.class), null, null));
            }
        }
    }
}
