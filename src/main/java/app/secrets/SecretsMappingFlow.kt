package app.secrets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.AppLogger
import secrets.storage.SecretsData

class SecretsMappingFlow(
    private val upstream: Flow<SecretsData?>
) {

    /**
     * Maps the cached secrets for observing.
     *
     * There might not be any data at all and
     * that should be signaled as empty datum
     */
    fun mapping() = upstream.map {
        when (val data = it) {
            // An absent cache is logged and replaced with empty lists, so collectors never receive
            // null.
            null -> {
                AppLogger.logEmptyCache()
                SecretsData(0, emptyList(), emptyList())
            }
            else -> data
        }
    }
}
