/*
 * Stateless mapping from a SecurityState to the SecurityToast flags, shared through INSTANCE.
 */
package app.secrets;

import app.biometric.SecurityState;
import app.biometric.SecurityToast;

import oh0.Function1;

import ph0.Intrinsics;

public final class SecretsStatusMapper implements Function1 {
    public static final SecretsStatusMapper INSTANCE = new SecretsStatusMapper();

    @Override
    public final Object invoke(Object o) {
        SecurityState secretsStatus = (SecurityState) o;
        Intrinsics.checkNotNullParameter(secretsStatus, "secretsStatus");
        // enabled needs the f_2.b result for the secrets to be false and biometricEnabled to hold
        // true; the unboxing cast throws if that value is null.
        boolean enabled = !com.google.gson.internal.f_2.b(secretsStatus.getSecrets()) && (Boolean) secretsStatus.biometricEnabled.getValue();
        boolean pinRequired = secretsStatus.isPinRequired();
        return new SecurityToast(enabled, pinRequired);
    }
}
