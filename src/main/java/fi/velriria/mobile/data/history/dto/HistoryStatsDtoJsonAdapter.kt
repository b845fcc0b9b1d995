/*
 * Converts HistoryStatsDto to and from a JSON object, matching keys through a fixed options table
 * and handing each value to one of three nested adapters fetched once from Moshi at construction.
 * Reading collects values into locals and builds the DTO only after the closing brace, so key
 * order in the input does not matter. Writing emits all nine keys in a fixed order.
 */
package fi.velriria.mobile.data.history.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import fi.velriria.mobile.data.payments.dto.AmountDto
import fi.velriria.mobile.data.payments.dto.AmountRowDto

class HistoryStatsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HistoryStatsDto>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep the same order; inserting a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_employee_share",
      "total_employer_share", "total_external_share", "total_finnair_avios",
      "total_finnair_points", "total_hidden_contract_lunch_usages", "total_personal_amount",
      "total_pos_external_share", "total_external_share_rows")

  /**
   * One adapter serves all seven AmountDto properties; the trailing string only names the property
   * in lookup errors.
   */
  private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?> =
      moshi.adapter(AmountDto::class.java, emptySet(), "totalEmployeeShare")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null yields null
   * instead of failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalHiddenContractLunchUsages")

  private val nullableListOfAmountRowDtoAdapter: JsonAdapter<List<AmountRowDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AmountRowDto::class.java), emptySet(), 
      "totalExternalShareRows")

  /**
   * The capacity 37 is the exact length of the result: 21 characters for the prefix with its
   * opening parenthesis, 15 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HistoryStatsDto").append(')')
    }

  /**
   * A key that is missing leaves its local null, and a key that appears twice keeps the later
   * value because each branch simply overwrites.
   */
  override fun fromJson(reader: JsonReader): HistoryStatsDto {
    var totalEmployeeShare: AmountDto? = null
    var totalEmployerShare: AmountDto? = null
    var totalExternalShare: AmountDto? = null
    var totalFinnairAviosAmount: AmountDto? = null
    var totalFinnairPointsAmount: AmountDto? = null
    var totalHiddenContractLunchUsages: Int? = null
    var totalPersonalAmount: AmountDto? = null
    var totalPosExternalShare: AmountDto? = null
    var totalExternalShareRows: List<AmountRowDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalEmployeeShare = nullableAmountDtoAdapter.fromJson(reader)
        1 -> totalEmployerShare = nullableAmountDtoAdapter.fromJson(reader)
        2 -> totalExternalShare = nullableAmountDtoAdapter.fromJson(reader)
        3 -> totalFinnairAviosAmount = nullableAmountDtoAdapter.fromJson(reader)
        4 -> totalFinnairPointsAmount = nullableAmountDtoAdapter.fromJson(reader)
        5 -> totalHiddenContractLunchUsages = nullableIntAdapter.fromJson(reader)
        6 -> totalPersonalAmount = nullableAmountDtoAdapter.fromJson(reader)
        7 -> totalPosExternalShare = nullableAmountDtoAdapter.fromJson(reader)
        8 -> totalExternalShareRows = nullableListOfAmountRowDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the reader is left after this object for whatever
    // parses next.
    reader.endObject()
    return HistoryStatsDto(
        totalEmployeeShare = totalEmployeeShare,
        totalEmployerShare = totalEmployerShare,
        totalExternalShare = totalExternalShare,
        totalFinnairAviosAmount = totalFinnairAviosAmount,
        totalFinnairPointsAmount = totalFinnairPointsAmount,
        totalHiddenContractLunchUsages = totalHiddenContractLunchUsages,
        totalPersonalAmount = totalPersonalAmount,
        totalPosExternalShare = totalPosExternalShare,
        totalExternalShareRows = totalExternalShareRows
    )
  }

  override fun toJson(writer: JsonWriter, value_: HistoryStatsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null; a default Moshi writer drops both the name
    // and the null value unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("total_employee_share")
    nullableAmountDtoAdapter.toJson(writer, value_.totalEmployeeShare)
    writer.name("total_employer_share")
    nullableAmountDtoAdapter.toJson(writer, value_.totalEmployerShare)
    writer.name("total_external_share")
    nullableAmountDtoAdapter.toJson(writer, value_.totalExternalShare)
    writer.name("total_finnair_avios")
    nullableAmountDtoAdapter.toJson(writer, value_.totalFinnairAviosAmount)
    writer.name("total_finnair_points")
    nullableAmountDtoAdapter.toJson(writer, value_.totalFinnairPointsAmount)
    writer.name("total_hidden_contract_lunch_usages")
    nullableIntAdapter.toJson(writer, value_.totalHiddenContractLunchUsages)
    writer.name("total_personal_amount")
    nullableAmountDtoAdapter.toJson(writer, value_.totalPersonalAmount)
    writer.name("total_pos_external_share")
    nullableAmountDtoAdapter.toJson(writer, value_.totalPosExternalShare)
    writer.name("total_external_share_rows")
    nullableListOfAmountRowDtoAdapter.toJson(writer, value_.totalExternalShareRows)
    writer.endObject()
  }
}
