package app.entity

import app.biometric.Config
import app.biometric.SecretKind

/** The row of secrets_status: the user's known secrets and security configuration. */
class SecretsStatus(
    @JvmField val id: Long,
    @JvmField val secrets: List<SecretKind>,
    @JvmField val configs: List<Config>,
)
