/*
 * Reads and writes RegistrationErrorMessage as a JSON object with one optional "message" key.
 * fromJson walks the object's names, keeps the value of the one known key and skips every other,
 * so a missing key or a JSON null both leave message null. If the key repeats, the last value
 * wins. toJson writes the value back under the same key.
 */
package fi.velriria.mobile.data.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationErrorMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationErrorMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * Capacity 46 is exactly the built text: 21 characters of prefix, 24 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RegistrationErrorMessage").append(')') }

  override fun fromJson(reader: JsonReader): RegistrationErrorMessage {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationErrorMessage(
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationErrorMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
