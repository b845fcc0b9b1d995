/*
 * Maps OnboardingOtpVerifyResponseDto to and from a JSON object whose only recognised key is
 * token. Other keys are skipped when reading and are never written.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OnboardingOtpVerifyResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingOtpVerifyResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingOtpVerifyResponseDto)"

  override fun fromJson(reader: JsonReader): OnboardingOtpVerifyResponseDto {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 or -1 can come back, since options holds one name; a later duplicate token
      // key replaces the first.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} leaves token null, so missingProperty throws; {"token":null} throws earlier
    // through unexpectedNull.
    return OnboardingOtpVerifyResponseDto(
        token = token ?: throw missingProperty("token", "token", reader)
    )
  }

  /**
   * Null input throws instead of producing JSON null, so callers needing null must wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: OnboardingOtpVerifyResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
