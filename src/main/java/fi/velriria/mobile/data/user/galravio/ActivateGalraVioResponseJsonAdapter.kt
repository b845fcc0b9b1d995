/*
 * Reads and writes ActivateGalraVioResponse as a JSON object with one required "secret" string,
 * skipping any other keys on read.
 */
package fi.velriria.mobile.data.user.galravio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateGalraVioResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivateGalraVioResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("secret")

  private val secretAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "secret")

  @Suppress("ConvertToStringTemplate")
  override fun toString(): String = "GeneratedJsonAdapter(${"ActivateGalraVioResponse"})"

  override fun fromJson(reader: JsonReader): ActivateGalraVioResponse {
    var secret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for "secret" and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> secret = secretAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secret", "secret",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object has been consumed, so a missing secret is reported
    // only once the reader has passed endObject. A duplicate key keeps its last value.
    return ActivateGalraVioResponse(
        secret = secret ?: throw Util.missingProperty("secret", "secret", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivateGalraVioResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("secret")
    // A null secret cannot reach this line, because the data class field is non-null.
    secretAdapter.toJson(writer, value.secret)
    writer.endObject()
  }
}
