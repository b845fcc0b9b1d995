/*
 * Describes one balance entry read by Moshi from JSON, mapping snake_case keys to properties
 * through @Json names and the generated adapters. Only employeeId, balancesType, availableBalance
 * and balance are non-null, so the generated adapter treats them as required. Every other field
 * may be missing or null. The nested lunch configuration DTO turns into the domain
 * LunchConfiguration, converting its amount and its percentage text along the way.
 */
package fi.velriria.mobile.data.balances.dto

import app.balance2.LunchConfiguration
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.payments.dto.AmountDto

@JsonClass(generateAdapter = true)
data class BalanceDetailDto(
    @Json(name = "employee_id") val employeeId: Int,
    @Json(name = "type")        val balancesType: String,
    val flex: Boolean?,
    val cumulative: Boolean?,
    @Json(name = "deductible_percentage") val deductiblePercentage: String?,
    @Json(name = "available_balance") val availableBalance: AmountDto,
    val balance: AmountDto,
    @Json(name = "combined_available_balance") val combinedAvailableBalance: AmountDto?,
    @Json(name = "suggested_personal_balance") val suggestedPersonalBalance: AmountDto?,
    @Json(name = "benefit_minimum_amount") val benefitMinimumAmount: AmountDto?,
    @Json(name = "benefit_maximum_amount") val benefitMaximumAmount: AmountDto?,
    @Json(name = "benefit_contract_maximum_amount") val benefitContractMaximumAmount: AmountDto?,
    @Json(name = "usages_count") val usagesCount: Int?,
    @Json(name = "usages_limit") val usagesLimit: Int?,
    @Json(name = "annual_usage_limit") val annualUsageLimit: AnnualUsageLimitDto?,
    @Json(name = "usages_available") val usagesAvailable: Int?,
    @Json(name = "topup_enabled") val topupEnabled: Boolean?,
    @Json(name = "topup_error") val topupError: TopUpErrorDto?,
    @Json(name = "payout_enabled") val payoutEnabled: Boolean?,
    @Json(name = "balance_info") val balanceInfo: BalanceInfoDto?,
    @Json(name = "benefit_info") val benefitInfo: BenefitInfoDto?,
    val period: String?,
    val periods: Int?,
    @Json(name = "benefit_total_amount") val benefitTotalAmount: AmountDto?,
    @Json(name = "benefit_employer_amount") val benefitEmployerAmount: AmountDto?,
    @Json(name = "benefit_employer_share_limit") val benefitEmployerShareLimit: AmountDto?,
    @Json(name = "expiration_date") val expirationDate: String?,
    @Json(name = "next_year_transferable") val nextYearTransferable: Boolean?,
    @Json(name = "restrict_items") val restrictItems: Boolean?,
    @Json(name = "deduction_sources") val deductionSources: List<String>?,
    @Json(name = "agreement_lunch") val agreementLunch: LunchConfigurationDto?,
    @Json(name = "open_lunch") val openLunch: LunchConfigurationDto?,
    @Json(name = "benefit_descriptive_info") val benefitDescriptiveInfo: BenefitDescriptiveInfoDto?
) {
    // Holds how a lunch benefit share is set. share_type must be present and non-null, while the
    // amount and the percentage may each be missing.
    @JsonClass(generateAdapter = true)
    data class LunchConfigurationDto(
        @Json(name = "share_type") val shareType: String,
        @Json(name = "share_amount") val shareAmount: AmountDto?,
        @Json(name = "share_percentage") val sharePercentage: String?
    ) {
        /**
         * Any part that is missing stays null in the domain object and is never replaced by a
         * default value.
         */
        fun toDomain(): LunchConfiguration {
            val amount = shareAmount?.toModel()
            // Kotlin's toBigDecimal parses the exact decimal text, so "12.5" becomes 12.5, but
            // text with a comma, such as "12,5", throws NumberFormatException.
            val percent = sharePercentage?.toBigDecimal()
            return LunchConfiguration(
                shareType,
                amount,
                percent
            )
        }
    }

    // Holds a top-up error as just a code string, which must be present and non-null when the
    // error object exists.
    @JsonClass(generateAdapter = true)
    data class TopUpErrorDto(
        val code: String
    )
}
