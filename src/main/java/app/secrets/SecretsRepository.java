package app.secrets;

import java.util.List;

import app.biometric.ChallengeResponse;
import app.biometric.Proof;
import app.biometric.SecretKind;
import app.biometric.SecretsStatus;
import app.biometric.VerifyChallengeResponse;

import domain.resource.Resource;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import secrets.ChallengePurpose;

/**
 * Interface for managing user secrets
 */
public interface SecretsRepository {
    /** The secrets status: the last one known, then the server's. */
    Flow<Resource<SecretsStatus>> getDataStore();
    /** The last secrets status known (null before the first fetch). */
    StateFlow<SecretsStatus> getStatus();
    /** A new challenge for the purpose. */
    Flow<Resource<ChallengeResponse>> deleteConfig(ChallengePurpose key);
    /** Deletes the secret of that kind; id is a one-time token from a verified challenge. */
    Flow<Resource<Unit>> addSecret(String id, SecretKind secret);
    /**
     * replaceSecrets and updateSecrets take raw Lists (of app.biometric.Credential2), so element
     * types are not checked at compile time. replaceSecrets creates them.
     */
    Flow<Resource<Unit>> replaceSecrets(String id, List secrets);

    /** Verifies the proof against the challenge with that id; success carries a one-time token. */
    Flow<Resource<VerifyChallengeResponse>> updateSecret(String id, Proof proof);
    /** Replaces the secrets; id is a one-time token, or null to create them for the session. */
    Flow<Resource<Unit>> updateSecrets(String id, List proof);

    void clearSecrets();
}
