/*
 * Loads secrets for display: the returned flow first reports what the local cache holds, then asks
 * the server for fresh secrets, saves them to the cache and keeps following the cache. Every cache
 * read goes through SecretsMappingFlow, so an empty cache arrives as an empty SecretsData, not
 * null. A failed request or save is mapped with the secret error adapter, and that error is
 * attached to every later cache value.
 */
package app.secrets

import androidx.room.withTransaction
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.secrets.SecretsRepositoryImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.AppLogger
import secrets.storage.SecretsData

class SecretsListFetcher(
    private val repository: SecretsRepositoryImpl
) {

    /**
     * Emits the cached secrets as loading, refreshes them from the server
     * into the cache and then follows the cache, as success when the refresh
     * worked and as error otherwise.
     */
    suspend operator fun invoke(): Flow<Resource<SecretsData>> = flow<Resource<SecretsData>> {
        val cache = repository.secretsCache
        // Only the first cache value is taken, so the loading state carries whatever was stored
        // before this refresh, or an empty SecretsData.
        val cached = SecretsMappingFlow(cache.observeSecrets()).mapping().first()
        emit(Resource.Loading(cached))
        val results: Flow<Resource<SecretsData>> = try {
            val errorMapper = repository.errorMapper
            val data = try {
                val call = repository.secretsService.getSecretsStatus(repository.tokenProvider.token())
                call.body().toDomain()
            } catch (throwable: Throwable) {
                // Cancellation is rethrown unchanged so that a stopped collector does not become
                // an error state; the outer catch does the same.
                if (throwable is CancellationException) throw throwable
                AppLogger.d(throwable)
                throw errorMapper.map(
                    throwable,
                    errorMapper.adapters.adapterFor(ApiError.SecretError::class.java)
                )
            }

            // Only the configs and secrets of the server result are kept, with 0L as the first
            // argument.
            val fresh = SecretsData(0L, data.configs, data.secrets)
            cache.database.withTransaction {
                cache.save(fresh)
            }

            // distinctUntilChanged drops consecutive equal cache values, such as a re-save with
            // identical content.
            SecretsMappingFlow(cache.observeSecrets()).mapping()
                .distinctUntilChanged()
                .map { Resource.Success(it) }
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            AppLogger.error(throwable)
            SecretsMappingFlow(cache.observeSecrets()).mapping()
                .map { data ->
                    if (throwable is Resource.Failure) throwable.toResource().withData(data)
                    else Resource.Error(
                        throwable = throwable,
                        data = data
                    )
                }
        }
        // conflate lets a slow collector skip intermediate cache values and receive only the
        // newest.
        emitAll(results.conflate())
    }
}
