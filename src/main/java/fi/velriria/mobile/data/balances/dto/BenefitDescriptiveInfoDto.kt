package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonClass

/** An optional info text of a balance (BenefitDescriptiveInfoDtoJsonAdapter). */
@JsonClass(generateAdapter = true)
data class BenefitDescriptiveInfoDto(
    val text: String?,
)
