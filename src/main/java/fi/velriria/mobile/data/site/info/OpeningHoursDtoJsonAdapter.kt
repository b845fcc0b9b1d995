/*
 * Converts OpeningHoursDto to and from a one-key JSON object. fromJson accepts an object where
 * text is absent, null or a string, and it skips any other keys, so it has no missing-property
 * error. toJson writes the text key back.
 */
package fi.velriria.mobile.data.site.info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OpeningHoursDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningHoursDto>() {
  private val options: Options = Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  public override fun fromJson(reader: JsonReader): OpeningHoursDto {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty object {} gives OpeningHoursDto(text = null), the same result as {"text":null}.
        0 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OpeningHoursDto(
        text = text
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OpeningHoursDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "OpeningHoursDto" and 1 for
   * ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OpeningHoursDto").append(')') }
}
