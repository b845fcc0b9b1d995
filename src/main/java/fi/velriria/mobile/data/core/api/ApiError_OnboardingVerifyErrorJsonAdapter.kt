/*
 * Reads and writes ApiError.OnboardingVerifyError, pairing a required "status_code" string with an
 * optional "response" object. Parsing of that object is handed to the adapter Moshi supplies for
 * OnboardingVerifyStepsResponseDto. Keys are matched by their index in the options list and
 * unknown keys are skipped. The result is built only after the whole object has been consumed.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import fi.velriria.mobile.data.onboarding.dto.OnboardingVerifyStepsResponseDto

internal class ApiError_OnboardingVerifyErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.OnboardingVerifyError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status_code", "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  /**
   * Nullable form, so a JSON null or absent "response" leaves the property null instead of
   * failing.
   */
  private val nullableOnboardingVerifyStepsResponseDtoAdapter: JsonAdapter<OnboardingVerifyStepsResponseDto?> =
      moshi.adapter(OnboardingVerifyStepsResponseDto::class.java, emptySet(), "response")

  override fun toString(): String = "GeneratedJsonAdapter(ApiError.OnboardingVerifyError)"

  override fun fromJson(reader: JsonReader): ApiError.OnboardingVerifyError {
    var statusCode: String? = null
    var response: OnboardingVerifyStepsResponseDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> statusCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("statusCode", "status_code", reader)
        1 -> response = nullableOnboardingVerifyStepsResponseDtoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For example, {"status_code":"400"} yields statusCode "400" and response null, while
    // {"response":null} fails because status_code is missing.
    return ApiError.OnboardingVerifyError(
        statusCode = statusCode ?:
            throw Util.missingProperty("statusCode", "status_code", reader),
        response = response
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiError.OnboardingVerifyError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written; whether a null response appears as "response": null depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("status_code")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("response")
    nullableOnboardingVerifyStepsResponseDtoAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
