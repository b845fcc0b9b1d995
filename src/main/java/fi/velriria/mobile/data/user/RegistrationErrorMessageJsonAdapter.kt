/*
 * Converts between JSON objects and RegistrationErrorMessage using one optional "message" key. A
 * null or missing message is accepted and yields a null message instead of an error, and any other
 * key is skipped. toJson hands the message, null or not, to the nullable adapter rather than
 * rejecting it.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class RegistrationErrorMessageJsonAdapter(moshi: Moshi) :
  JsonAdapter<RegistrationErrorMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  /**
   * The nullable adapter returns null for a JSON null instead of throwing, so no null check
   * follows the read.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "message")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RegistrationErrorMessage {
    reader.beginObject()
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "message" appears more than once, the later value wins.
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

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: RegistrationErrorMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("RegistrationErrorMessage").append(')')
  }
}
