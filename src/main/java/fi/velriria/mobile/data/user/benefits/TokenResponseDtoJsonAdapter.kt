/*
 * Reads and writes TokenResponseDto as a JSON object holding one "token" string, skipping other
 * keys on read.
 */
package fi.velriria.mobile.data.user.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val tokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  @Suppress("ConvertToStringTemplate")
  override fun toString(): String = "GeneratedJsonAdapter(${"TokenResponseDto"})"

  /**
   * Throws instead of returning a partial object. An explicit null token triggers unexpectedNull
   * inside the loop, and a missing key triggers missingProperty after endObject. For example,
   * {"token":"a","x":1} yields token "a", while {"x":1} throws.
   */
  override fun fromJson(reader: JsonReader): TokenResponseDto {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenResponseDto(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TokenResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    tokenAdapter.toJson(writer, value.token)
    // endObject closes the object opened above, which keeps the writer's nesting balanced.
    writer.endObject()
  }
}
