/*
 * Serializes ByPhoneRequestDto as a two-key JSON object and rebuilds it from one, requiring both
 * string fields to be present and non-null.
 */
package fi.velriria.mobile.data.user.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ByPhoneRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ByPhoneRequestDto>() {
  /**
   * Order matters: selectName returns 0 for country_prefix and 1 for phone_number, which matches
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_prefix", "phone_number")

  /**
   * One adapter serves both fields because both are plain strings with no qualifier annotations;
   * the field name passed is only the first field's.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryPrefix")

  public override fun toString(): String = "GeneratedJsonAdapter(ByPhoneRequestDto)"

  public override fun fromJson(reader: JsonReader): ByPhoneRequestDto {
    var countryPrefix: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countryPrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryPrefix",
              "country_prefix", reader)
        }
        1 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phone_number", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may arrive in any order, and both are checked only at this point, so
    // {"phone_number":"1"} fails on country_prefix.
    return ByPhoneRequestDto(
        countryPrefix = countryPrefix ?: throw Util.missingProperty("countryPrefix",
        "country_prefix", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
        reader)
    )
  }

  /**
   * Writes country_prefix before phone_number, whatever order the input had.
   */
  public override fun toJson(out: JsonWriter, value_: ByPhoneRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    out.beginObject()
    out.name("country_prefix")
    stringAdapter.toJson(out, value_.countryPrefix)
    out.name("phone_number")
    stringAdapter.toJson(out, value_.phoneNumber)
    out.endObject()
  }
}
