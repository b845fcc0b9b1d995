/*
 * Holds a user's required name; PaymentDto's user field itself may be null.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDto(val name: String)
