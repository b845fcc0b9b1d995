/*
 * Converts ApiError.OtpTokenOrCooldownResponse to and from JSON with two optional strings,
 * "otp_token" and "cooldown_till", so an empty object yields an instance with both fields null.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiError_OtpTokenOrCooldownResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.OtpTokenOrCooldownResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("otp_token", "cooldown_till")

  /**
   * One nullable adapter serves both keys since both are plain optional strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "otpToken")

  override fun toString(): String = "GeneratedJsonAdapter(ApiError.OtpTokenOrCooldownResponse)"

  override fun fromJson(reader: JsonReader): ApiError.OtpTokenOrCooldownResponse {
    var otpToken: String? = null
    // Filled from the "cooldown_till" key; the property name differs from the JSON name, so
    // renaming either side must keep this mapping.
    var cooldown: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> otpToken = nullableStringAdapter.fromJson(reader)
        1 -> cooldown = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ApiError.OtpTokenOrCooldownResponse(
        otpToken = otpToken,
        cooldown = cooldown
    )
  }

  /**
   * Writing emits the two keys in a fixed order, with nulls kept or dropped per the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiError.OtpTokenOrCooldownResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otp_token")
    nullableStringAdapter.toJson(writer, value_.otpToken)
    writer.name("cooldown_till")
    nullableStringAdapter.toJson(writer, value_.cooldown)
    writer.endObject()
  }
}
