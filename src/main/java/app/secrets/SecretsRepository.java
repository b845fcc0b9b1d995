package app.secrets;

import java.util.List;

import app.biometric.Proof;
import app.biometric.SecretKind;

import mk0.y0_2;

/**
 * Interface for managing user secrets
 */
public interface SecretsRepository {
    @ah0.d_2
    nk0.k_2 getDataStore();
    y0_2 deleteConfig(ConfigKey key);
    y0_2 addSecret(String id, SecretKind secret);
    /**
     * replaceSecrets and updateSecrets take raw Lists, so element types are not checked at compile
     * time.
     */
    y0_2 replaceSecrets(String id, List secrets);

    y0_2 updateSecret(String id, Proof proof);
    y0_2 updateSecrets(String id, List proof);

    y0_2 clearSecrets();
}
