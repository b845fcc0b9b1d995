/*
 * Converts a BenefitsDto to and from a JSON object with the keys "type" and "flex", using Moshi's
 * String and Boolean adapters for the two values. fromJson reads the keys in any order, skips
 * unknown ones, and throws if either key is missing or holds null. toJson always writes both keys
 * in the fixed order type, flex.
 */
package fi.velriria.mobile.data.user.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.user.benefits.ConnectEmployeeBenefitResponseDto.BenefitsDto

class ConnectEmployeeBenefitResponseDto_BenefitsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitsDto>() {
  /**
   * The key order here drives the when branches in fromJson: selectName returns 0 for "type", 1
   * for "flex" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "flex")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val flexAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "flex")

  @Suppress("ConvertToStringTemplate")
  override fun toString(): String = "GeneratedJsonAdapter(${"ConnectEmployeeBenefitResponseDto.BenefitsDto"})"

  override fun fromJson(reader: JsonReader): BenefitsDto {
    var type: String? = null
    var flex: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> flex = flexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flex", "flex",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, because each branch overwrites the local
    // variable.
    return BenefitsDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        flex = flex ?: throw Util.missingProperty("flex", "flex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BenefitsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("flex")
    flexAdapter.toJson(writer, value.flex)
    writer.endObject()
  }
}
