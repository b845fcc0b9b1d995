/*
 * Holds a required ref_number and an optional link_token for a BankID status check.
 */
package fi.velriria.mobile.data.login.bankid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankIDCheckRequest(
    @Json(name = "ref_number")
    val refNumber: String,
    @Json(name = "link_token")
    val linkToken: String?
)
