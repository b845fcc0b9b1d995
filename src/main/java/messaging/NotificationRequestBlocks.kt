/*
 * Turns each notification backend call into a suspend block that a flow builder runs against its
 * collector. A block only picks a DataSource call and a mapping of its payload, then hands both to
 * request, which emits Loading, runs the call through the repository's dataSource and apiService,
 * and emits one final Success or error resource.
 */
package messaging

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.messaging.UpdateNotificationSettingsRequest
import kotlinx.coroutines.flow.FlowCollector
import notification.NotificationOption
import notification.UpdateNotificationOption
import timber.log.Timber
import kotlin.coroutines.Continuation

/** Registers the device's FCM token; the backend answers the device's notification options. */
class RegisterDeviceBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val repository: FcmTokenRepository,
    private val fcmToken: String,
    private val deviceId: String,
    private val details: String?,
) : suspend (FlowCollector<Resource<List<NotificationOption>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<List<NotificationOption>>>) {
        request(repository, collector, { registerDevice(mapOf("fcm_token" to fcmToken, "device_id" to deviceId, "details" to details)) }) { it.toOptionList() }
    }
}

/** Removes the device's push registration (at logout). */
class UnregisterDeviceBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val repository: FcmTokenRepository,
    private val deviceId: String,
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        request(repository, collector, { unregisterDevice(deviceId) }) { }
    }
}

/** Sends the whole list of the device's notification options. */
class UpdateOptionsBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val repository: FcmTokenRepository,
    private val deviceId: String,
    private val options: ArrayList<UpdateNotificationOption>,
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        // Each option becomes a NotificationOptionDto in a fresh list, which the DTO keeps by
        // reference. This runs before request, so a throw here comes before Loading and is not
        // turned into an error resource.
        val request = UpdateNotificationSettingsRequest(UpdateNotificationSettingsDto(ArrayList(options.map(::NotificationOptionDto))))
        request(repository, collector, { updateNotificationSettings(deviceId, request) }) { }
    }
}

/** Emits Loading, then the call's result as Success, or its failure as an error resource. */
private suspend fun <T, R> request(
    repository: FcmTokenRepository,
    collector: FlowCollector<Resource<R>>,
    call: suspend DataSource.() -> ApiEnvelope<T>,
    map: (T) -> R,
) {
    collector.emit(Resource.Loading(null))
    val result = try {
        val response = with(repository.apiService) {
            try {
                // The call runs with the DataSource as its receiver, and unwrap, from apiService's
                // scope, turns the envelope into the payload that map takes.
                unwrap(repository.dataSource.call())
            } catch (t: Throwable) {
                Timber.d(t)
                // Any failure of the call or of unwrap is logged, then rethrown as whatever
                // mapError builds from it, with a NoResponseClientError as the fallback.
                throw mapError(t, errorFactory.create(ApiError.NoResponseClientError::class.java))
            }
        }
        Resource.Success(map(response))
    } catch (t: Throwable) {
        // Failures inside map skip mapError. A thrown Resource.ErrorFactory yields its own
        // resource, and anything else yields a plain Resource.Error.
        when (t) {
            is Resource.ErrorFactory -> t.create()
            else -> Resource.Error(throwable = t)
        }
    }
    collector.emit(result)
}
