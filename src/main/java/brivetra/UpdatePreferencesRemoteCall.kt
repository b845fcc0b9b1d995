/*
 * Sends a preferences update to the remote API and reports progress to a flow collector: a loading
 * value, then either the server's returned preferences mapped to the domain model or an error
 * resource. The flow matches the list call, except that the request body is built from the update
 * object and sent with the PUT endpoint.
 */
package brivetra

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import kotlinx.coroutines.flow.FlowCollector
import preferencedomain.UserPreferences
import preferenceupdate.PreferencesUpdate
import timber.log.Timber

internal class UpdatePreferencesRemoteCall(
    private val config: PaymentRepositoryImpl,
    private val preferencesUpdate: PreferencesUpdate,
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<UserPreferences>>) {
        collector.emit(Resource.Loading(null))
        val result = try {
            val preferences = with(config.apiCall) {
                val response = try {
                    // Building the map inside the inner try means a failure here is logged and
                    // mapped the same way as a failed request.
                    val request = preferencesUpdate.preferences.toMap()
                    unwrap(config.preferencesApi.updatePreferences(request))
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
