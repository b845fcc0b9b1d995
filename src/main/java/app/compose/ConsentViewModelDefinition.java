/*
 * Creates an AccountBlockViewModel whose only constructor argument is the AccountBlockHandler
 * obtained from the receiver by class; the params argument supplies nothing.
 */
package app.compose;

public final class ConsentViewModelDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object params) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 it = (vm0.a_2) params;
        ph0.k_2.h(scope, "$this$viewModel");
        ph0.k_2.h(it, "it");

        return new AccountBlockViewModel(
                (auth.blocked.AccountBlockHandler) scope.a(ph0.d0_2.a.b(auth.blocked.AccountBlockHandler.class), null, null));
    }
}
