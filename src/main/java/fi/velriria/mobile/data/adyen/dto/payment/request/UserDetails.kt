/*
 * Holds the optional personal and contact fields sent under user_details, each bound to its JSON
 * key and allowed to be null.
 */
package fi.velriria.mobile.data.adyen.dto.payment.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDetails(
    @Json(name = "ssn")
    val ssn: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "address")
    val address: String?,
    @Json(name = "phone_number")
    val phoneNumber: String?,
)
