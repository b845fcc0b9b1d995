/*
 * Holds BankID error hint and hint_code; absent fields default to empty strings.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankIDErrorDto(
    val hint: String? = "",
    @Json(name = "hint_code")
    val hintCode: String? = "",
)
