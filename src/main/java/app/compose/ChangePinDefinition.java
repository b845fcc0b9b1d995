/*
 * Creates a new ChangePinHandler on each call from four objects obtained from the receiver by
 * class, in constructor order: PIN store, jk0.c0_2, secrets repository and analytics. Each result
 * is cast to its parameter type, so an object of another type raises ClassCastException; params
 * supply nothing.
 */
package app.compose;

public final class ChangePinDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object params) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 it = (vm0.a_2) params;
        ph0.k_2.h(scope, "$this$factory");
        ph0.k_2.h(it, "it");
        ph0.e0_2 typeBuilder = ph0.d0_2.a;

        return new changepin.ChangePinHandler(
                (pinsettings.PinStore) scope.a(typeBuilder.b(pinsettings.PinStore.class), null, null),
                (jk0.c0_2) scope.a(typeBuilder.b(jk0.c0_2.class), null, null),
                (app.secrets.SecretsRepository) scope.a(typeBuilder.b(app.secrets.SecretsRepository.class), null, null),
                (metrics.Analytics) scope.a(typeBuilder.b(metrics.Analytics.class), null, null));
    }
}
