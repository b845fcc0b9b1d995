/*
 * Creates a LockViewModel from an event tracker and a lock state provider, both obtained from the
 * receiver by class in constructor order; the params argument supplies nothing.
 */
package app.compose;

public final class LockViewModelDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object params) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 it = (vm0.a_2) params;
        ph0.k_2.h(scope, "$this$viewModel");
        ph0.k_2.h(it, "it");
        ph0.e0_2 typeBuilder = ph0.d0_2.a;

        return new lock.LockViewModel(
                (tracking.EventTracker) scope.a(typeBuilder.b(tracking.EventTracker.class), null, null),
                (lock.LockStateProvider) scope.a(typeBuilder.b(lock.LockStateProvider.class), null, null));
    }
}
