/*
 * Carries two nullable strings, with hintCode read from the JSON key hint_code.
 */
package fi.velriria.mobile.data.login.bankid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankIDErrorDto(
    val hint: String?,
    @Json(name = "hint_code") val hintCode: String?,
)
