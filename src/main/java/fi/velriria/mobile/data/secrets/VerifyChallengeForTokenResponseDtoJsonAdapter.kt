/*
 * Converts VerifyChallengeForTokenResponseDto to and from JSON with Moshi. The token key is
 * required and non-null, while attempts may be absent or null. fromJson gathers both fields in
 * locals, skips unknown keys, and checks token only after the object closes. toJson writes token
 * and then attempts.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

//
//  ================================================================================================
//  VerifyChallengeForTokenResponseDtoJsonAdapter.kt
//  ================================================================================================
//
//  Generated code for JSON adapter (marshalling) representations
//
public class VerifyChallengeForTokenResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyChallengeForTokenResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "attempts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * The boxed Integer type lets this adapter accept and produce JSON null, unlike the primitive
   * int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attempts")

  public override fun fromJson(reader: JsonReader): VerifyChallengeForTokenResponseDto {
    var token: String? = null
    var attempts: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order in options: 0 is token and 1 is attempts. Any other key
      // gives -1.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "token", reader)
        // An explicit null and a missing key both leave attempts null, so the DTO cannot tell them
        // apart.
        1 -> attempts = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only token can fail here. For input such as {"attempts":3}, this throws a missing-property
    // error for token.
    return VerifyChallengeForTokenResponseDto(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        attempts = attempts
        )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyChallengeForTokenResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("attempts")
    // A null attempts is written as a JSON null. Whether the key actually appears depends on the
    // writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.attempts)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(VerifyChallengeForTokenResponseDto)"
}
