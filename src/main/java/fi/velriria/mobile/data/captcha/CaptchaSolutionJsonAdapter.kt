/*
 * Converts CaptchaSolution to and from a JSON object with one required "solution" string key.
 * fromJson walks the object's keys, keeps the last "solution" value seen and skips any other key.
 * Only after the closing brace does it check that the key was present. toJson always writes
 * exactly that one key.
 */
package fi.velriria.mobile.data.captcha

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class CaptchaSolutionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CaptchaSolution>() {
  /**
   * selectName returns 0 for "solution" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("solution")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "solution")

  /**
   * Capacity 37 equals the label length: 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("CaptchaSolution").append(')')
  }

  override fun fromJson(reader: JsonReader): CaptchaSolution? {
    var solution: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> solution = stringAdapter.fromJson(reader) ?: throw unexpectedNull("solution",
            "solution", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CaptchaSolution(
        solution = solution ?: throw missingProperty("solution", "solution", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CaptchaSolution?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("solution")
    stringAdapter.toJson(writer, value_.solution)
    writer.endObject()
  }
}
