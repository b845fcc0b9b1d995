/*
 * Reads and writes OnboardingOtpVerifyRequestDto as a JSON object with keys token and otp_code,
 * mapping otp_code to the otpCode property. One string adapter decodes both fields. Reading fails
 * if either key is absent or null.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OnboardingOtpVerifyRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingOtpVerifyRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "otp_code")

  /**
   * Shared by both fields even though it is requested under the name token.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingOtpVerifyRequestDto)"

  override fun fromJson(reader: JsonReader): OnboardingOtpVerifyRequestDto {
    var token: String? = null
    var otpCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"token":"a","otp_code":"123","x":1} selects 0, then 1, then -1, which skips x
      // and its value so the loop stays aligned.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token", reader)
        1 -> otpCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("otpCode", "otp_code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingOtpVerifyRequestDto(
        token = token ?: throw missingProperty("token", "token", reader),
        otpCode = otpCode ?: throw missingProperty("otpCode", "otp_code", reader)
    )
  }

  /**
   * Throws on null rather than writing JSON null; token is always written before otp_code.
   */
  override fun toJson(writer: JsonWriter, value: OnboardingOtpVerifyRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("otp_code")
    stringAdapter.toJson(writer, value.otpCode)
    writer.endObject()
  }
}
