/*
 * Fetches the user's preferences from the remote API and reports them to a flow collector: first a
 * loading value, then either the preferences mapped to the domain model or an error resource.
 * Request failures are logged and converted by the shared API-call helper before the outer handler
 * turns them into a result.
 */
package brivetra

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector
import preferencedomain.UserPreferences
import timber.log.Timber

internal class ListPreferencesRemoteCall(
    private val config: PaymentRepositoryImpl,
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<UserPreferences>>) {
        collector.emit(Resource.Loading(null))
        val result = try {
            val preferences = with(config.apiCall) {
                val response = try {
                    unwrap(config.preferencesApi.getPreferences())
                } catch (t: Throwable) {
                    // Failed requests are logged and mapped to an API error, falling back to "no response"
                    Timber.d(t)
                    throw mapError(t, errorFactory.create(ApiError.NoResponseClientError::class.java))
                }
                response.toDomain()
            }
            Resource.Success(preferences)
        } catch (t: Throwable) {
            when (t) {
                is Resource.ErrorFactory -> t.create()
                else -> Resource.Error(throwable = t)
            }
        }

        collector.emit(result)
    }
}
