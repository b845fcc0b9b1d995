/*
 * Carries a merchant info request: a numeric id and a list of image requirements, which is
 * serialized under image_requirements.
 */
package fi.velriria.mobile.data.site.info

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import fi.velriria.mobile.data.common.ImageDto

@JsonClass(generateAdapter = true)
data class MerchantInfoV1InfoRequest(
    val id: Long,
    @Json(name = "image_requirements")
    val imageRequirements: List<ImageDto.Requirements>,
)
