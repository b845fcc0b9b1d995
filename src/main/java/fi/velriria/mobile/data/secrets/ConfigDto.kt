package fi.velriria.mobile.data.secrets

import app.biometric.Config
import biometric.ConfigStatus
import biometric.ConfigType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigDto(
    val type: String,
    val status: String,
) {
    // Unrecognised values fall back to UNKNOWN type and DISABLED status.
    fun toConfig(): Config {
        // uppercase() makes matching case-insensitive. Type and status fall back independently, so
        // an unknown type does not disturb a valid status.
        return Config(
            type = runCatching { ConfigType.valueOf(type.uppercase()) }
                .getOrDefault(ConfigType.UNKNOWN),
            status = runCatching { ConfigStatus.valueOf(status.uppercase()) }
                .getOrDefault(ConfigStatus.DISABLED),
        )
    }
}
