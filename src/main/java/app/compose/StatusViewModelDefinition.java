/*
 * Creates a StatusViewModel from an event tracker, an information entry navigator and an mk0.g_2,
 * all obtained from the receiver by class in constructor order; params supply nothing.
 */
package app.compose;

public final class StatusViewModelDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object params) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 it = (vm0.a_2) params;
        ph0.k_2.h(scope, "$this$viewModel");
        ph0.k_2.h(it, "it");
        ph0.e0_2 typeBuilder = ph0.d0_2.a;

        return new information.StatusViewModel(
                (tracking.EventTracker) scope.a(typeBuilder.b(tracking.EventTracker.class), null, null),
                (app.infoentry.InformationEntryNavigator) scope.a(typeBuilder.b(app.infoentry.InformationEntryNavigator.class), null, null),
                (mk0.g_2) scope.a(typeBuilder.b(mk0.g_2.class), null, null));
    }
}
