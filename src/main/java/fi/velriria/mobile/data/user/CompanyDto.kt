/*
 * Company reference inside a funding source, with a required numeric id and name.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyDto(
    val id: Int,
    val name: String,
)
