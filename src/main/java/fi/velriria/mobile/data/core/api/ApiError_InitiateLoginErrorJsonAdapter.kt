/*
 * Converts the initiate-login error to and from JSON. The error pairs a status_code string with a
 * response of type OtpTokenOrCooldownResponse, and both members are mandatory. The nested response
 * is parsed and written by the adapter Moshi provides for that type. Member order in the input
 * does not matter, because fromJson collects both values first and builds the error only after the
 * closing brace.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiError_InitiateLoginErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError.InitiateLoginError>() {
  /**
   * A name's position in this list is the index selectName returns: 0 for status_code and 1 for
   * response.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status_code", "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  /**
   * Supplied by Moshi; this class does not decide how the nested response is laid out.
   */
  private val otpTokenOrCooldownResponseAdapter: JsonAdapter<ApiError.OtpTokenOrCooldownResponse> =
      moshi.adapter(ApiError.OtpTokenOrCooldownResponse::class.java, emptySet(), "response")

  public override fun fromJson(reader: JsonReader): ApiError.InitiateLoginError {
    // Both values stay nullable until the object ends, so members may arrive in either order.
    var statusCode: String? = null
    var response: ApiError.OtpTokenOrCooldownResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "status_code", reader)
        // A JSON null for response throws here, just as a null status_code does above.
        1 -> response = otpTokenOrCooldownResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("response", "response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so input that lacks both members fails on status_code
    // before response is looked at.
    return ApiError.InitiateLoginError(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
        response = response ?: throw Util.missingProperty("response", "response", reader)
        )
  }

  /**
   * Writing a null error needs the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value: ApiError.InitiateLoginError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    stringAdapter.toJson(writer, value.statusCode)
    // Output always puts status_code before response, whatever order the members had when read.
    writer.name("response")
    otpTokenOrCooldownResponseAdapter.toJson(writer, value.response)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ApiError.InitiateLoginError)"
}
