/*
 * Holds one required, non-null status string read from JSON.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalmeRiaDto(
  val status: String,
)
