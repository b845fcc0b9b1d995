/*
 * Extracts a SecretsStatus's data. ChallengeStatusCollector maps each Resource with it.
 */
package app.security

import app.biometric.SecretsStatus

internal object ChallengeSecretsStatusMapper : (SecretsStatus) -> Any? {
    override fun invoke(secretsStatus: SecretsStatus): Any? = secretsStatus.data
}
