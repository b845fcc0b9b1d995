/*
 * Builds one of two objects from the receiver and argument passed to y, chosen by kind: an ApiCall
 * made from a RequestExecutor and Preferences, or a PaymentStateUseCase made from a
 * PaymentStateMachine. Each dependency is the value the receiver's a method returns when given
 * ph0.d0_2.a.b of its class, cast to the expected type.
 */
package app.di3;

import app.network.RequestExecutor;
import app.calmetia.state.PaymentStateMachine;
import app.calmetia.usecase.PaymentStateUseCase;
import app.preferences.Preferences;
import fi.velriria.mobile.data.core.api.ApiCall;

public final class ApiClientDefinition implements oh0.p_2 {
    /** Selects which of this class's definitions {@link #y} builds. */
    public final int kind;

    public ApiClientDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        // Kind 0 builds the ApiCall; every other value, negatives included, builds the
        // PaymentStateUseCase.
        switch (this.kind) {
            case 0: {
                zm0.a_2 single = scope;
                ph0.k_2.h(single, "$this$single");
                ph0.k_2.h(parametersHolder, "it");
                Preferences preferences = (Preferences) single.a(ph0.d0_2.a.b(Preferences.class), null, null);
                return new ApiCall((RequestExecutor) single.a(ph0.d0_2.a.b(RequestExecutor.class), null, null), preferences);
            }
            default: {
                zm0.a_2 factory = scope;
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(parametersHolder, "it");
                return new PaymentStateUseCase((PaymentStateMachine) factory.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null));
            }
        }
    }
}
