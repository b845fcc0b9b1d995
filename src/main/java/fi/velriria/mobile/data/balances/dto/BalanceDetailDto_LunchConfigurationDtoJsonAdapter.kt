/*
 * Reads and writes the lunch configuration nested inside BalanceDetailDto, an object with the keys
 * share_type, share_amount and share_percentage. share_type is required; the other two may be
 * missing or null. Unknown keys are skipped.
 */
package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import fi.velriria.mobile.data.payments.dto.AmountDto
import java.io.IOException

class BalanceDetailDto_LunchConfigurationDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BalanceDetailDto.LunchConfigurationDto>() {
  /**
   * The index order (share_type 0, share_amount 1, share_percentage 2) must match the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("share_type", "share_amount",
      "share_percentage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shareType")

  /**
   * Amounts are read and written by whatever AmountDto adapter the Moshi instance provides.
   */
  private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?> =
      moshi.adapter(AmountDto::class.java, emptySet(), "shareAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sharePercentage")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): BalanceDetailDto.LunchConfigurationDto {
    var shareType: String? = null
    var shareAmount: AmountDto? = null
    var sharePercentage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shareType = stringAdapter.fromJson(reader)
          // An explicit null for share_type fails here. An absent share_type fails later, at
          // construction, with missingProperty. So {"share_amount": null} is rejected, while
          // {"share_type": "x"} gives null for both shareAmount and sharePercentage.
          if (shareType == null) {
            throw unexpectedNull("shareType", "share_type", reader)
          }
        }
        1 -> shareAmount = nullableAmountDtoAdapter.fromJson(reader)
        2 -> sharePercentage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName comes first because selectName leaves an unknown name unread; the unknown key
          // is then dropped without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BalanceDetailDto.LunchConfigurationDto(
        shareType = shareType ?: throw missingProperty("shareType", "share_type",
            reader),
        shareAmount = shareAmount,
        sharePercentage = sharePercentage,
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter,
                      value_: BalanceDetailDto.LunchConfigurationDto?) {
    // A null DTO cannot be written directly; wrap this adapter with nullSafe() when the value may
    // be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written each time, with the optional ones as null when unset, subject to
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("share_type")
    stringAdapter.toJson(writer, value_.shareType)
    writer.name("share_amount")
    nullableAmountDtoAdapter.toJson(writer, value_.shareAmount)
    writer.name("share_percentage")
    nullableStringAdapter.toJson(writer, value_.sharePercentage)
    writer.endObject()
  }

  override fun toString(): String =
      ("GeneratedJsonAdapter(" + "BalanceDetailDto.LunchConfigurationDto" + ")")
}
