package messaging

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.core.api.EmptyResponse
import fi.velriria.mobile.data.messaging.NotificationSettingsResponse
import fi.velriria.mobile.data.messaging.UpdateNotificationSettingsRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The backend's push registration of this device (its FCM token) and the notification options
 * kept for it, which FcmTokenRepository's request blocks call.
 */
interface DataSource {
    /** The body names the token (fcm_token), the device (device_id) and optional details. */
    @POST("/api/user/notifications/v1/devices")
    suspend fun registerDevice(@Body request: Map<String, @JvmSuppressWildcards String?>): ApiEnvelope<NotificationSettingsResponse>

    @PUT("/api/user/notifications/v1/devices/{device_id}")
    suspend fun updateNotificationSettings(
        @Path("device_id") deviceId: String,
        @Body request: UpdateNotificationSettingsRequest,
    ): ApiEnvelope<NotificationSettingsResponse>

    @DELETE("/api/user/notifications/v1/devices/{device_id}")
    suspend fun unregisterDevice(@Path("device_id") deviceId: String): ApiEnvelope<EmptyResponse>
}
