/*
 * Reads and writes TokenIdentifier as a JSON object with a required "type" and a required "value"
 * string. The type is parsed by Moshi's adapter for GalraVioType, so that adapter decides what
 * JSON it accepts for type. Both keys must be present and non-null on read, and unknown keys are
 * skipped.
 */
package fi.velriria.mobile.data.user.galravio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.galravio.remote.GalraVioType

class TokenIdentifierJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenIdentifier>() {
  /**
   * The order matters: selectName returns 0 for "type" and 1 for "value", matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  /**
   * Decoding type is delegated to whatever adapter this Moshi instance provides for
   * GalraVioType.
   */
  private val typeAdapter: JsonAdapter<GalraVioType> =
      moshi.adapter(GalraVioType::class.java, emptySet(), "type")

  private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  @Suppress("ConvertToStringTemplate")
  override fun toString(): String = "GeneratedJsonAdapter(${"TokenIdentifier"})"

  override fun fromJson(reader: JsonReader): TokenIdentifier {
    var type: GalraVioType? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // A null value fails here with unexpectedNull, whereas a missing key fails later in
        // missingProperty. Both errors name the property value__ and the JSON key value.
        1 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenIdentifier(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TokenIdentifier?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("value")
    valueAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
