/*
 * Maps a raw type string and status string from JSON onto Config enums.
 */
package fi.velriria.mobile.data.secrets

import app.biometric.Config
import app.biometric.ConfigStatus
import app.biometric.ConfigType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigDto(
    val type: String,
    val status: String,
) {
    // Unrecognised values fall back to UNKNOWN type and DISABLED status.
    fun toConfig(): Config {
        // Each string is upper-cased before the exact valueOf lookup, which throws when no
        // constant matches; runCatching turns that throw into the fallback.
        return Config(
            runCatching { ConfigType.valueOf(type.uppercase()) }
                .getOrDefault(ConfigType.UNKNOWN),
            runCatching { ConfigStatus.valueOf(status.uppercase()) }
                .getOrDefault(ConfigStatus.DISABLED),
        )
    }
}
