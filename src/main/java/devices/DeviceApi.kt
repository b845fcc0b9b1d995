package devices

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.devices.dto.DeviceRegisterRequest
import fi.velriria.mobile.data.devices.dto.DeviceRegisterResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Device (app installation) registration: the backend answers whether this app version must or may be updated. */
interface DeviceApi {
    @POST("/api/device/v1/register")
    suspend fun register(@Body request: DeviceRegisterRequest): ApiEnvelope<DeviceRegisterResponse>
}
