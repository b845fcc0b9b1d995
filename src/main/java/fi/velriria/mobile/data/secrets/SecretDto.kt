/*
 * Wire form of one secret; parseType upper-cases type so the match ignores case, and any failed
 * lookup gives SecretKind.UNKNOWN.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonClass
import app.biometric.SecretKind

@JsonClass(generateAdapter = true)
data class SecretDto(
    val type: String
) {
    fun parseType(): SecretKind {
        return runCatching { SecretKind.valueOf(type.uppercase()) }
            .getOrDefault(SecretKind.UNKNOWN)
    }
}
