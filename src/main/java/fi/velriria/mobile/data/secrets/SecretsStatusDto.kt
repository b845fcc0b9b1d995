package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonClass
import app.biometric.SecretsStatus

@JsonClass(generateAdapter = true)
data class SecretsStatusDto(
    val secrets: List<SecretDto>,
    val configs: List<ConfigDto>
) {
    /**
     * Unrecognised secret types become UNKNOWN, so one odd entry doesn't fail the whole
     * conversion; list order is kept.
     */
    fun toDomain(): SecretsStatus {
        return SecretsStatus(
            0L,
            secrets.map { it.parseType() },
            configs.map { it.toConfig() }
        )
    }
}
