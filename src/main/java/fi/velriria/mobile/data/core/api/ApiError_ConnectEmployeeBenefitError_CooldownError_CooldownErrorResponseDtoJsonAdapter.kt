/*
 * Converts the cooldown error body to and from a JSON object whose only known field is
 * cooldown_till, stored in the DTO's nullable cooldown property. fromJson checks each name against
 * a one-entry option table and skips anything else. toJson writes the same one-field shape, so
 * reading and then writing keeps only that field.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiError_ConnectEmployeeBenefitError_CooldownError_CooldownErrorResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.ConnectEmployeeBenefitError.CooldownError.CooldownErrorResponseDto>() {
  /**
   * selectName returns 0 for cooldown_till, the only position in this table, and the when branches
   * below depend on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cooldown_till")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cooldown")

  public override fun fromJson(reader: JsonReader):
      ApiError.ConnectEmployeeBenefitError.CooldownError.CooldownErrorResponseDto {
    var cooldown: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No required check follows: if cooldown_till is missing or null, cooldown stays null and
        // the DTO is still built. If the name repeats, the last value wins.
        0 -> cooldown = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop an unrecognised member and leave the reader on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiError.ConnectEmployeeBenefitError.CooldownError.CooldownErrorResponseDto(
        cooldown = cooldown
        )
  }

  public override fun toJson(writer: JsonWriter,
      value: ApiError.ConnectEmployeeBenefitError.CooldownError.CooldownErrorResponseDto?) {
    // A null DTO is rejected here; callers with a possibly null value must use the nullSafe
    // wrapper that the message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cooldown_till")
    nullableStringAdapter.toJson(writer, value.cooldown)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(ApiError.ConnectEmployeeBenefitError.CooldownError.CooldownErrorResponseDto)"
}
