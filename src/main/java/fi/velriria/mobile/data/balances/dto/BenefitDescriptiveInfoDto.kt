package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonClass

/** Text part of BalanceDetailDto (read by BenefitDescriptiveInfoDtoJsonAdapter). */
@JsonClass(generateAdapter = true)
data class BenefitDescriptiveInfoDto(
    val text: String?,
)
