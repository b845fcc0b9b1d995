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
   * Maps every topup option in order, and an empty list gives no options. fee and suggestedAmounts
   * stay null when absent, while maxAmount and minAmount are always converted.
   */
  fun toDomainModel(): BalancesManagementDetail {
    return BalancesManagementDetail(
      payoutEnabled = payoutEnabled,
      topupEnabled = topupEnabled,
      topupOptions = topupOptions.map { topUpDto ->
        TopupOptions(
          fee = topUpDto.fee?.toModel(),
          maxAmount = topUpDto.maxAmount.toModel(),
          minAmount = topUpDto.minAmount.toModel(),
          suggestedAmounts = topUpDto.suggestedAmounts?.map { amount: AmountDto ->
            amount.toModel()
          },
          type = topUpDto.type,
        )
      },
    )
  }
}
