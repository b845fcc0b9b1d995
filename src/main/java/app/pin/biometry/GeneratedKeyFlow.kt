/*
 * Turns each true emission into a newly created key string from createKey, once per true, and each
 * false into null.
 */
package app.pin.biometry

import app.secrets.BiometricKeyManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GeneratedKeyFlow(private val upstream: Flow<Boolean>, private val keyProvider: BiometricKeyManager) :
    Flow<String?> by upstream.map(
        { enabledVisually ->
            if (enabledVisually) keyProvider.createKey() else null
        }
    )
