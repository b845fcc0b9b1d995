/*
 * Holds payout and top-up settings read from JSON through Moshi, with all three fields required
 * and non-null, and converts them into the domain model.
 */
package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.balance2.BalancesManagementDetail
import app.balance2.TopupOptions
import fi.velriria.mobile.data.payments.dto.AmountDto

/**
 * Payout and topup options and settings.
 */
@JsonClass(generateAdapter = true)
data class BalancesManagementDetailDto(
  @Json(name = "payout_enabled") val payoutEnabled: Boolean,
  @Json(name = "topup_enabled") val topupEnabled: Boolean,
  @Json(name = "topup_options") val topupOptions: List<TopupOptionsDto>,
) {
  /**
   * Values are passed by position, so their order must follow the BalancesManagementDetail and
   * TopupOptions constructors. Top-up options keep their order. A null fee or suggestedAmounts
   * stays null. maxAmount, minAmount and each suggested amount are converted with toModel.
   */
  fun toDomainModel(): BalancesManagementDetail {
    return BalancesManagementDetail(
      payoutEnabled,
      topupEnabled,
      topupOptions.map { topUpDto ->
        TopupOptions(
          topUpDto.fee?.toModel(),
          topUpDto.maxAmount.toModel(),
          topUpDto.minAmount.toModel(),
          topUpDto.suggestedAmounts?.map { amount: AmountDto ->
            amount.toModel()
          },
          topUpDto.type,
        )
      },
    )
  }
}
