/*
 * Converts between JSON objects with snake_case keys and BalanceDetailDto using Moshi. Reading
 * matches each key against the options table and keeps the value in a local slot. The DTO is built
 * only after the whole object has been read, so required fields are checked once, at the end.
 * Writing emits the same 33 keys in the same order. Nested values such as amounts, lunch settings,
 * top-up errors, info blocks and lists go to adapters fetched from the Moshi instance once, at
 * construction. Those adapters are reused on every call, and the class keeps no state between
 * calls.
 */
package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import fi.velriria.mobile.data.payments.dto.AmountDto
import java.io.IOException

class BalanceDetailDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BalanceDetailDto>() {
  /**
   * Each name's position here is the index that selectName returns, and the when branches in
   * fromJson use the same numbers: employee_id is 0 and benefit_descriptive_info is 32. Inserting
   * or reordering a name shifts every later index, so the branch numbers must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "employee_id", "type", "flex",
    "cumulative", "deductible_percentage",
    "available_balance", "balance",
    "combined_available_balance",
    "suggested_personal_balance",
    "benefit_minimum_amount",
    "benefit_maximum_amount",
    "benefit_contract_maximum_amount", "usages_count", "usages_limit",
    "annual_usage_limit",
    "usages_available", "topup_enabled",
    "topup_error", "payout_enabled",
    "balance_info", "benefit_info", "period",
    "periods", "benefit_total_amount", "benefit_employer_amount",
    "benefit_employer_share_limit",
    "expiration_date", "next_year_transferable", "restrict_items",
    "deduction_sources",
    "agreement_lunch", "open_lunch", "benefit_descriptive_info",
  )

  /**
   * This adapter is requested for the primitive int type and is used only for employee_id.
   * nullableIntAdapter uses the boxed type instead, so a JSON null can come through as null. The
   * trailing string in each lookup only names the field in lookup errors; it does not tie the
   * adapter to that one field.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "employeeId")

  /**
   * This adapter is requested with the same Java type as nullableStringAdapter. What makes type
   * required is the null check that fromJson applies to this adapter's result, not the adapter
   * itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "balancesType")

  /**
   * The boxed Boolean lets a JSON null read as null. This adapter is shared by flex, cumulative,
   * topup_enabled, payout_enabled, next_year_transferable and restrict_items.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "flex")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deductiblePercentage")

  /**
   * This adapter serves available_balance and balance, the two required amounts.
   * nullableAmountDtoAdapter is looked up with the same type and serves the eight optional
   * amounts.
   */
  private val amountDtoAdapter: JsonAdapter<AmountDto> = moshi.adapter(AmountDto::class.java,
      emptySet(), "availableBalance")

  private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?> = moshi.adapter(AmountDto::class.java,
      emptySet(), "combinedAvailableBalance")

  /**
   * The boxed Int is shared by usages_count, usages_limit, usages_available and periods.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "usagesCount")

  /**
   * The nested DTO adapters from here down come from the Moshi instance. Their own key names and
   * required fields are therefore defined by those types' adapters, not by this class.
   */
  private val nullableAnnualUsageLimitDtoAdapter: JsonAdapter<AnnualUsageLimitDto?> =
      moshi.adapter(AnnualUsageLimitDto::class.java, emptySet(), "annualUsageLimit")

  private val nullableTopUpErrorDtoAdapter: JsonAdapter<BalanceDetailDto.TopUpErrorDto?> =
      moshi.adapter(BalanceDetailDto.TopUpErrorDto::class.java, emptySet(), "topupError")

  private val nullableBalanceInfoDtoAdapter: JsonAdapter<BalanceInfoDto?> =
      moshi.adapter(BalanceInfoDto::class.java, emptySet(), "balanceInfo")

  private val nullableBenefitInfoDtoAdapter: JsonAdapter<BenefitInfoDto?> =
      moshi.adapter(BenefitInfoDto::class.java, emptySet(), "benefitInfo")

  /**
   * Types.newParameterizedType describes List<String> at runtime, so Moshi supplies a collection
   * adapter that reads each element as a string. A plain List::class.java would lose the element
   * type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "deductionSources")

  /**
   * Shared by agreement_lunch and open_lunch, which have the same nested shape.
   */
  private val nullableLunchConfigurationDtoAdapter: JsonAdapter<BalanceDetailDto.LunchConfigurationDto?> = moshi.adapter(BalanceDetailDto.LunchConfigurationDto::class.java, emptySet(), "agreementLunch")

  private val nullableBenefitDescriptiveInfoDtoAdapter: JsonAdapter<BenefitDescriptiveInfoDto?> =
      moshi.adapter(BenefitDescriptiveInfoDto::class.java, emptySet(), "benefitDescriptiveInfo")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): BalanceDetailDto {
    // Every slot starts as null, so after the loop a null means the key was absent or, for an
    // optional field, held an explicit JSON null. For optional fields the two cases end up the
    // same.
    var employeeId: Int? = null
    var balancesType: String? = null
    var flex: Boolean? = null
    var cumulative: Boolean? = null
    var deductiblePercentage: String? = null
    var availableBalance: AmountDto? = null
    var balance: AmountDto? = null
    var combinedAvailableBalance: AmountDto? = null
    var suggestedPersonalBalance: AmountDto? = null
    var benefitMinimumAmount: AmountDto? = null
    var benefitMaximumAmount: AmountDto? = null
    var benefitContractMaximumAmount: AmountDto? = null
    var usagesCount: Int? = null
    var usagesLimit: Int? = null
    var annualUsageLimit: AnnualUsageLimitDto? = null
    var usagesAvailable: Int? = null
    var topupEnabled: Boolean? = null
    var topupError: BalanceDetailDto.TopUpErrorDto? = null
    var payoutEnabled: Boolean? = null
    var balanceInfo: BalanceInfoDto? = null
    var benefitInfo: BenefitInfoDto? = null
    var period: String? = null
    var periods: Int? = null
    var benefitTotalAmount: AmountDto? = null
    var benefitEmployerAmount: AmountDto? = null
    var benefitEmployerShareLimit: AmountDto? = null
    var expirationDate: String? = null
    var nextYearTransferable: Boolean? = null
    var restrictItems: Boolean? = null
    var deductionSources: List<String>? = null
    var agreementLunch: BalanceDetailDto.LunchConfigurationDto? = null
    var openLunch: BalanceDetailDto.LunchConfigurationDto? = null
    var benefitDescriptiveInfo: BenefitDescriptiveInfoDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key with the prepared options and returns its index. For an
      // unknown key it returns -1 without consuming the name. A key that appears twice is read
      // twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          employeeId = intAdapter.fromJson(reader)
          // A required field that is present but null fails at once with unexpectedNull, which
          // names both the Kotlin property and the JSON key. For example, {"employee_id": null}
          // stops here before any later key is read.
          if (employeeId == null) {
            throw unexpectedNull("employeeId", "employee_id", reader)
          }
        }
        1 -> {
          balancesType = stringAdapter.fromJson(reader)
          if (balancesType == null) {
            throw unexpectedNull("balancesType", "type", reader)
          }
        }
        // Optional fields take whatever the nullable adapter returns, so an explicit null and an
        // absent key both give null in the DTO.
        2 -> flex = nullableBooleanAdapter.fromJson(reader)
        3 -> cumulative = nullableBooleanAdapter.fromJson(reader)
        4 -> deductiblePercentage = nullableStringAdapter.fromJson(reader)
        5 -> {
          availableBalance = amountDtoAdapter.fromJson(reader)
          if (availableBalance == null) {
            throw unexpectedNull("availableBalance", "available_balance",
                reader)
          }
        }
        6 -> {
          balance = amountDtoAdapter.fromJson(reader)
          if (balance == null) {
            throw unexpectedNull("balance", "balance", reader)
          }
        }
        7 -> combinedAvailableBalance = nullableAmountDtoAdapter.fromJson(reader)
        8 -> suggestedPersonalBalance = nullableAmountDtoAdapter.fromJson(reader)
        9 -> benefitMinimumAmount = nullableAmountDtoAdapter.fromJson(reader)
        10 -> benefitMaximumAmount = nullableAmountDtoAdapter.fromJson(reader)
        11 -> benefitContractMaximumAmount = nullableAmountDtoAdapter.fromJson(reader)
        12 -> usagesCount = nullableIntAdapter.fromJson(reader)
        13 -> usagesLimit = nullableIntAdapter.fromJson(reader)
        14 -> annualUsageLimit = nullableAnnualUsageLimitDtoAdapter.fromJson(reader)
        15 -> usagesAvailable = nullableIntAdapter.fromJson(reader)
        16 -> topupEnabled = nullableBooleanAdapter.fromJson(reader)
        17 -> topupError = nullableTopUpErrorDtoAdapter.fromJson(reader)
        18 -> payoutEnabled = nullableBooleanAdapter.fromJson(reader)
        19 -> balanceInfo = nullableBalanceInfoDtoAdapter.fromJson(reader)
        20 -> benefitInfo = nullableBenefitInfoDtoAdapter.fromJson(reader)
        21 -> period = nullableStringAdapter.fromJson(reader)
        22 -> periods = nullableIntAdapter.fromJson(reader)
        23 -> benefitTotalAmount = nullableAmountDtoAdapter.fromJson(reader)
        24 -> benefitEmployerAmount = nullableAmountDtoAdapter.fromJson(reader)
        25 -> benefitEmployerShareLimit = nullableAmountDtoAdapter.fromJson(reader)
        26 -> expirationDate = nullableStringAdapter.fromJson(reader)
        27 -> nextYearTransferable = nullableBooleanAdapter.fromJson(reader)
        28 -> restrictItems = nullableBooleanAdapter.fromJson(reader)
        29 -> deductionSources = nullableListOfStringAdapter.fromJson(reader)
        30 -> agreementLunch = nullableLunchConfigurationDtoAdapter.fromJson(reader)
        31 -> openLunch = nullableLunchConfigurationDtoAdapter.fromJson(reader)
        32 -> benefitDescriptiveInfo = nullableBenefitDescriptiveInfoDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This runs after skipName, which must come first because an unmatched selectName leaves
          // the name unread. skipValue then discards the whole value, nested objects or arrays
          // included, so an unknown key never fails the read.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the DTO is built, so a missing required key is reported only
    // after the whole object has been consumed.
    reader.endObject()
    // A missing required key fails here with missingProperty. For example, an object with
    // employee_id, type and available_balance but no balance gets through the loop and then throws
    // for balance. Optional fields are passed through unchanged.
    return BalanceDetailDto(
        employeeId = employeeId ?: throw missingProperty("employeeId",
            "employee_id", reader),
        balancesType = balancesType ?: throw missingProperty("balancesType",
            "type", reader),
        flex = flex,
        cumulative = cumulative,
        deductiblePercentage = deductiblePercentage,
        availableBalance = availableBalance ?: throw missingProperty("availableBalance",
            "available_balance", reader),
        balance = balance ?: throw missingProperty("balance", "balance", reader),
        combinedAvailableBalance = combinedAvailableBalance,
        suggestedPersonalBalance = suggestedPersonalBalance,
        benefitMinimumAmount = benefitMinimumAmount,
        benefitMaximumAmount = benefitMaximumAmount,
        benefitContractMaximumAmount = benefitContractMaximumAmount,
        usagesCount = usagesCount,
        usagesLimit = usagesLimit,
        annualUsageLimit = annualUsageLimit,
        usagesAvailable = usagesAvailable,
        topupEnabled = topupEnabled,
        topupError = topupError,
        payoutEnabled = payoutEnabled,
        balanceInfo = balanceInfo,
        benefitInfo = benefitInfo,
        period = period,
        periods = periods,
        benefitTotalAmount = benefitTotalAmount,
        benefitEmployerAmount = benefitEmployerAmount,
        benefitEmployerShareLimit = benefitEmployerShareLimit,
        expirationDate = expirationDate,
        nextYearTransferable = nextYearTransferable,
        restrictItems = restrictItems,
        deductionSources = deductionSources,
        agreementLunch = agreementLunch,
        openLunch = openLunch,
        benefitDescriptiveInfo = benefitDescriptiveInfo,
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: BalanceDetailDto?) {
    // Only a non-null DTO can be written. Callers that may hold null must wrap this adapter with
    // nullSafe(), which writes a JSON null instead of calling this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order, including optional keys whose value is null, for
    // which the nullable adapters emit a JSON null. The writer's serializeNulls setting decides
    // whether those null pairs appear in the output.
    writer.beginObject()
    writer.name("employee_id")
    // The four required values are non-null by type, so they always write a concrete value.
    intAdapter.toJson(writer, value_.employeeId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.balancesType)
    writer.name("flex")
    nullableBooleanAdapter.toJson(writer, value_.flex)
    writer.name("cumulative")
    nullableBooleanAdapter.toJson(writer, value_.cumulative)
    writer.name("deductible_percentage")
    nullableStringAdapter.toJson(writer, value_.deductiblePercentage)
    writer.name("available_balance")
    amountDtoAdapter.toJson(writer, value_.availableBalance)
    writer.name("balance")
    amountDtoAdapter.toJson(writer, value_.balance)
    writer.name("combined_available_balance")
    nullableAmountDtoAdapter.toJson(writer, value_.combinedAvailableBalance)
    writer.name("suggested_personal_balance")
    nullableAmountDtoAdapter.toJson(writer, value_.suggestedPersonalBalance)
    writer.name("benefit_minimum_amount")
    nullableAmountDtoAdapter.toJson(writer, value_.benefitMinimumAmount)
    writer.name("benefit_maximum_amount")
    nullableAmountDtoAdapter.toJson(writer, value_.benefitMaximumAmount)
    writer.name("benefit_contract_maximum_amount")
    nullableAmountDtoAdapter.toJson(writer, value_.benefitContractMaximumAmount)
    writer.name("usages_count")
    nullableIntAdapter.toJson(writer, value_.usagesCount)
    writer.name("usages_limit")
    nullableIntAdapter.toJson(writer, value_.usagesLimit)
    writer.name("annual_usage_limit")
    nullableAnnualUsageLimitDtoAdapter.toJson(writer, value_.annualUsageLimit)
    writer.name("usages_available")
    nullableIntAdapter.toJson(writer, value_.usagesAvailable)
    writer.name("topup_enabled")
    nullableBooleanAdapter.toJson(writer, value_.topupEnabled)
    writer.name("topup_error")
    nullableTopUpErrorDtoAdapter.toJson(writer, value_.topupError)
    writer.name("payout_enabled")
    nullableBooleanAdapter.toJson(writer, value_.payoutEnabled)
    writer.name("balance_info")
    nullableBalanceInfoDtoAdapter.toJson(writer, value_.balanceInfo)
    writer.name("benefit_info")
    nullableBenefitInfoDtoAdapter.toJson(writer, value_.benefitInfo)
    writer.name("period")
    nullableStringAdapter.toJson(writer, value_.period)
    writer.name("periods")
    nullableIntAdapter.toJson(writer, value_.periods)
    writer.name("benefit_total_amount")
    nullableAmountDtoAdapter.toJson(writer, value_.benefitTotalAmount)
    writer.name("benefit_employer_amount")
    nullableAmountDtoAdapter.toJson(writer, value_.benefitEmployerAmount)
    writer.name("benefit_employer_share_limit")
    nullableAmountDtoAdapter.toJson(writer, value_.benefitEmployerShareLimit)
    writer.name("expiration_date")
    nullableStringAdapter.toJson(writer, value_.expirationDate)
    writer.name("next_year_transferable")
    nullableBooleanAdapter.toJson(writer, value_.nextYearTransferable)
    writer.name("restrict_items")
    nullableBooleanAdapter.toJson(writer, value_.restrictItems)
    writer.name("deduction_sources")
    nullableListOfStringAdapter.toJson(writer, value_.deductionSources)
    writer.name("agreement_lunch")
    nullableLunchConfigurationDtoAdapter.toJson(writer, value_.agreementLunch)
    writer.name("open_lunch")
    nullableLunchConfigurationDtoAdapter.toJson(writer, value_.openLunch)
    writer.name("benefit_descriptive_info")
    nullableBenefitDescriptiveInfoDtoAdapter.toJson(writer, value_.benefitDescriptiveInfo)
    writer.endObject()
  }

  /**
   * This label identifies the adapter when Moshi or a caller prints it.
   */
  override fun toString(): String = ("GeneratedJsonAdapter(" + "BalanceDetailDto" + ")")
}
