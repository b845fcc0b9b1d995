/*
 * Turns a SecretsStatus into a SecretsResult, using the availability and key policy of the
 * SyncSecretsUseCase it holds. biometricsEnabled needs availability, a stored ECP256 kind and a
 * valid key. biometricsVisible needs availability and a set PIN. pinStatus is copied across.
 */
package app.security;

import app.biometric.SecretKind;
import app.biometric.SecretsStatus;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SecretsResultMapper implements Function1 {
    public final SyncSecretsUseCase useCase;

    public SecretsResultMapper(SyncSecretsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Object o) {
        SecretsStatus secretsStatus = (SecretsStatus) o;
        Intrinsics.checkNotNullParameter(secretsStatus, "secretsStatus");
        SyncSecretsUseCase useCase = this.useCase;
        boolean available = useCase.availability.isAvailable();
        Iterable<SecretKind> iterable = secretsStatus.getSecrets();
        SecretKind ecp256 = SecretKind.ECP256;
        int hasEcp256Key;
        boolean isCollection = iterable instanceof Collection;
        boolean validKey = false;
        // Biometrics need an ECP256 key among the stored key algorithms
        if (isCollection && ((Collection) iterable).isEmpty()) {
            hasEcp256Key = 0;
        } else {
            hasEcp256Key = 0;
            Iterator<SecretKind> iterator = iterable.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (ecp256 == iterator.next()) {
                        hasEcp256Key = 1;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Because of the short-circuit order, isKeyValid() is called only when biometrics are
        // available and an ECP256 kind is present.
        if (available && hasEcp256Key != 0 && useCase.policy.isKeyValid()) {
            validKey = true;
        }
        boolean pinSet = secretsStatus.isPinSet();
        // Example: available, secrets [ECP256], PIN not set and a valid key give
        // SecretsResult(true, false, pinStatus).
        return new SecretsResult(validKey, !available || !pinSet ? false : true, secretsStatus.getPinStatus());
    }
}
