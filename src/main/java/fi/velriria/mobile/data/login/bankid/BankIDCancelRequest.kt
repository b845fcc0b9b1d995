/*
 * Holds the ref_number sent by a BankID cancel call, as one required string.
 */
package fi.velriria.mobile.data.login.bankid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankIDCancelRequest(
    @Json(name = "ref_number")
    val refNumber: String
)
