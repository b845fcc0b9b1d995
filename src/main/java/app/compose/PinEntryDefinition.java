/*
 * Creates a new PinEntryHandler on each call from seven objects obtained from the receiver by
 * class, in constructor order: PIN create variant, PIN repository, jk0.c0_2, secrets repository,
 * biometric key manager, availability and analytics. The PIN create variant is also taken from the
 * receiver by class, not from params, which give no constructor value.
 */
package app.compose;

public final class PinEntryDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object params) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 it = (vm0.a_2) params;
        ph0.k_2.h(scope, "$this$factory");
        ph0.k_2.h(it, "it");
        ph0.e0_2 typeBuilder = ph0.d0_2.a;

        return new pinentryflow.PinEntryHandler(
                (app.pin.setpin.PinCreateVariant) scope.a(typeBuilder.b(app.pin.setpin.PinCreateVariant.class), null, null),
                (repository.PinRepository) scope.a(typeBuilder.b(repository.PinRepository.class), null, null),
                (jk0.c0_2) scope.a(typeBuilder.b(jk0.c0_2.class), null, null),
                (app.secrets.SecretsRepository) scope.a(typeBuilder.b(app.secrets.SecretsRepository.class), null, null),
                (app.secrets.BiometricKeyManager) scope.a(typeBuilder.b(app.secrets.BiometricKeyManager.class), null, null),
                (app.security.Availability) scope.a(typeBuilder.b(app.security.Availability.class), null, null),
                (metrics.Analytics) scope.a(typeBuilder.b(metrics.Analytics.class), null, null));
    }
}
