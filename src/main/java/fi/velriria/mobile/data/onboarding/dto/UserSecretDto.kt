/*
 * Carries a nullable secret value and its type, which defaults to PIN when "type" is absent.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.secrets.SecretTypeDto

@JsonClass(generateAdapter = true)
data class UserSecretDto(
    val value: String?,
    @Json(name = "type") val secretType: SecretTypeDto = SecretTypeDto.PIN,
)
