package app.compose;

/**
 * Builds SetupViewModel from four scope dependencies, in constructor order. The parameters are
 * only null-checked and otherwise unused.
 */
public final class SetupViewModelDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object params) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 it = (vm0.a_2) params;
        ph0.k_2.h(scope, "$this$viewModel");
        ph0.k_2.h(it, "it");
        ph0.e0_2 typeBuilder = ph0.d0_2.a;

        return new information.SetupViewModel(
                (app.secrets.SecretsRepository) scope.a(typeBuilder.b(app.secrets.SecretsRepository.class), null, null),
                (app.calmetia.state.PaymentStateMachine) scope.a(typeBuilder.b(app.calmetia.state.PaymentStateMachine.class), null, null),
                (app.infoentry.InformationEntryListener) scope.a(typeBuilder.b(app.infoentry.InformationEntryListener.class), null, null),
                (mk0.g_2) scope.a(typeBuilder.b(mk0.g_2.class), null, null));
    }
}
