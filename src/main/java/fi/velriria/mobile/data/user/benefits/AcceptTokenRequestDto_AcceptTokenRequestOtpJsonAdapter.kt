/*
 * Converts the OTP variant to and from a JSON object holding a single required string under
 * otp_code.
 */
package fi.velriria.mobile.data.user.benefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AcceptTokenRequestDto_AcceptTokenRequestOtpJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcceptTokenRequestDto.AcceptTokenRequestOtp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("otp_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "otpCode")

  public override fun toString(): String = "GeneratedJsonAdapter(AcceptTokenRequestDto.AcceptTokenRequestOtp)"

  /**
   * Loops over the object's keys and matches them against options, so 0 means otp_code and -1
   * means anything else, such as the "type" label; the last otp_code seen wins.
   */
  public override fun fromJson(reader: JsonReader): AcceptTokenRequestDto.AcceptTokenRequestOtp {
    var otpCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          otpCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otpCode",
              "otp_code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so a missing otp_code is reported as absent, unlike the null
    // case above; an empty string passes.
    return AcceptTokenRequestDto.AcceptTokenRequestOtp(
        otpCode = otpCode ?: throw Util.missingProperty("otpCode", "otp_code", reader)
    )
  }

  /**
   * Writes only otp_code with no type label; that label is added by the polymorphic adapter when
   * it is used.
   */
  public override fun toJson(out: JsonWriter, value_: AcceptTokenRequestDto.AcceptTokenRequestOtp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    out.beginObject()
    out.name("otp_code")
    stringAdapter.toJson(out, value_.otpCode)
    out.endObject()
  }
}
