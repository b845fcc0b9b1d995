/*
 * Reads and writes ApiError.PasswordResetError, made of a required "status_code" string, an
 * optional "status_message" string and an optional "response" object. That object is handed to the
 * adapter Moshi provides for ResetPasswordErrorDto. fromJson collects each key into a local and
 * skips unknown keys. It checks for a missing status code only once the object is closed.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import fi.velriria.mobile.data.password.ResetPasswordErrorDto

internal class ApiError_PasswordResetErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.PasswordResetError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status_code", "status_message",
      "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusMessage")

  private val nullableResetPasswordErrorDtoAdapter: JsonAdapter<ResetPasswordErrorDto?> =
      moshi.adapter(ResetPasswordErrorDto::class.java, emptySet(), "response")

  override fun toString(): String = "GeneratedJsonAdapter(ApiError.PasswordResetError)"

  override fun fromJson(reader: JsonReader): ApiError.PasswordResetError {
    var statusCode: String? = null
    var statusMessage: String? = null
    var response: ResetPasswordErrorDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"status_code":"422","status_message":null,"extra":1}, the message stays null, "extra"
      // is skipped, and response stays null because its key is absent.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for status_code fails immediately rather than falling through to the
        // missing-property check.
        0 -> statusCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("statusCode", "status_code", reader)
        1 -> statusMessage = nullableStringAdapter.fromJson(reader)
        2 -> response = nullableResetPasswordErrorDtoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ApiError.PasswordResetError(
        statusCode = statusCode ?:
            throw Util.missingProperty("statusCode", "status_code", reader),
        statusMessage = statusMessage,
        response = response
    )
  }

  /**
   * A null value is rejected rather than written as JSON null, so callers needing that must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ApiError.PasswordResetError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("status_message")
    nullableStringAdapter.toJson(writer, value_.statusMessage)
    writer.name("response")
    nullableResetPasswordErrorDtoAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
