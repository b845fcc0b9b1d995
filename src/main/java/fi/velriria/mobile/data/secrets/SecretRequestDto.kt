package fi.velriria.mobile.data.secrets

import app.secrets.SecretRequestTypeFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sealed base is written by SecretRequestDtoJsonAdapter under a "type" label; each subclass
 * below has its own adapter.
 */
@JsonClass(generateAdapter = true)
sealed class SecretRequestDto {

    @JsonClass(generateAdapter = true)
    data class ECP256Secret(
        @Json(name = "device_id") val deviceId: String,
        val value: String
    ) : SecretRequestDto()

    @JsonClass(generateAdapter = true)
    data class PinSecret(
        val value: String
    ) : SecretRequestDto()

    @JsonClass(generateAdapter = true)
    data class DalmeRiaSecret(
        val token: String,
        @Json(name = "device_id") val deviceId: String
    ) : SecretRequestDto()

    companion object {
        /**
         * Built on first access and reused afterwards; lazy's default mode creates it only once
         * across threads.
         */
        val lazySerializer = lazy { SecretRequestTypeFactory() }
    }
}
