/*
 * Creates a new FlowStateHandler on each call, its five constructor arguments obtained from the
 * receiver by class in this order: jk0.c0_2, secrets repository, session store, payment state
 * machine and analytics. Params are cast and passed to ph0.k_2.h but give no constructor value.
 */
package app.compose;

public final class FlowStateDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object params) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 it = (vm0.a_2) params;
        ph0.k_2.h(scope, "$this$factory");
        ph0.k_2.h(it, "it");
        ph0.e0_2 typeBuilder = ph0.d0_2.a;

        return new flowstate.FlowStateHandler(
                (jk0.c0_2) scope.a(typeBuilder.b(jk0.c0_2.class), null, null),
                (app.secrets.SecretsRepository) scope.a(typeBuilder.b(app.secrets.SecretsRepository.class), null, null),
                (session.SessionStore) scope.a(typeBuilder.b(session.SessionStore.class), null, null),
                (app.calmetia.state.PaymentStateMachine) scope.a(typeBuilder.b(app.calmetia.state.PaymentStateMachine.class), null, null),
                (metrics.Analytics) scope.a(typeBuilder.b(metrics.Analytics.class), null, null));
    }
}
