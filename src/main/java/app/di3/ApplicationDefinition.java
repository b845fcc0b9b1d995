/*
 * Builds, by kind, an AppInitializer from the Application, UpdateEnvironment and ComponentBinder,
 * or a UserCardUseCase from a UserDataSource, PaymentStateMachine and ProcessorFactory. In both
 * branches the receiver and argument are first handed to ph0.k_2.h with their labels. Then each
 * constructor argument is fetched through the receiver's a method, left to right in the order the
 * constructor takes them.
 */
package app.di3;

import android.app.Application;
import app.init.AppInitializer;
import app.calmetia.state.PaymentStateMachine;
import app.processor.ProcessorFactory;
import app.update.UpdateEnvironment;
import domain.card.UserCardUseCase;
import domain.resource.ComponentBinder;
import domain.user.UserDataSource;

public final class ApplicationDefinition implements oh0.p_2 {
    /** Selects which of this class's definitions {@link #y} builds. */
    public final int kind;

    public ApplicationDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        // Kind 0 gives the AppInitializer; any other kind, such as 1 or -1, gives the
        // UserCardUseCase.
        switch (this.kind) {
            case 0: {
                zm0.a_2 single = scope;
                ph0.k_2.h(single, "$this$single");
                ph0.k_2.h(parametersHolder, "it");
                return new AppInitializer((Application) single.a(ph0.d0_2.a.b(Application.class), null, null), (UpdateEnvironment) single.a(ph0.d0_2.a.b(UpdateEnvironment.class), null, null), (ComponentBinder) single.a(ph0.d0_2.a.b(ComponentBinder.class), null, null));
            }
            default: {
                zm0.a_2 factory = scope;
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(parametersHolder, "it");
                return new UserCardUseCase((UserDataSource) factory.a(ph0.d0_2.a.b(UserDataSource.class), null, null), (PaymentStateMachine) factory.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null), (ProcessorFactory) factory.a(ph0.d0_2.a.b(ProcessorFactory.class), null, null));
            }
        }
    }
}
