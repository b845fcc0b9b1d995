/*
 * Converts RegistrationRequest to and from JSON, where both keys are required and neither may be
 * null. fromJson separates two failures: a key present with a JSON null throws unexpectedNull at
 * once, while a key never seen throws missingProperty after the object closes. Unknown keys are
 * skipped.
 */
package fi.velriria.mobile.data.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationRequest>() {
  /**
   * Index 0 is otp_token and index 1 is user, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("otp_token", "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "otpToken")

  private val registrationUserInfoDtoAdapter: JsonAdapter<RegistrationUserInfoDto> =
      moshi.adapter(RegistrationUserInfoDto::class.java, emptySet(), "user")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RegistrationRequest").append(')') }

  override fun fromJson(reader: JsonReader): RegistrationRequest {
    var otpToken: String? = null
    var user: RegistrationUserInfoDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          otpToken = stringAdapter.fromJson(reader)
          // Checked here, while the reader still points at the offending value, so the error
          // carries its path.
          if (otpToken == null) {
            throw Util.unexpectedNull("otpToken", "otp_token", reader)
          }
        }
        1 -> {
          user = registrationUserInfoDtoAdapter.fromJson(reader)
          if (user == null) {
            throw Util.unexpectedNull("user", "user", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The Elvis throws run in argument order, so a body missing both keys reports otp_token first.
    return RegistrationRequest(
        otpToken = otpToken ?: throw Util.missingProperty("otpToken", "otp_token", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otp_token")
    stringAdapter.toJson(writer, value_.otpToken)
    writer.name("user")
    registrationUserInfoDtoAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
