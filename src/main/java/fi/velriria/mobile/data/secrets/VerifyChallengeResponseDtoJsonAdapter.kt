/*
 * Converts VerifyChallengeResponseDto to and from a JSON object with a required token and an
 * optional attempts number. fromJson treats an absent or null token as an error. attempts stays
 * null whether its key is missing or its value is null. toJson always writes both keys, passing a
 * null attempts to the nullable adapter.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyChallengeResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyChallengeResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "attempts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "token")

  /**
   * Requesting the boxed Integer type gives an adapter typed Int?, so JSON null can be read and
   * written for attempts.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attempts")

  override fun fromJson(reader: JsonReader): VerifyChallengeResponseDto {
    var token: String? = null
    var attempts: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("token", "token", reader)
        // No null check here: null and absent attempts both end as null in the result.
        1 -> attempts = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyChallengeResponseDto(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        attempts = attempts
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyChallengeResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("attempts")
    // A null attempts is handed to the adapter instead of being skipped in this method.
    nullableIntAdapter.toJson(writer, value_.attempts)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VerifyChallengeResponseDto)"
}
