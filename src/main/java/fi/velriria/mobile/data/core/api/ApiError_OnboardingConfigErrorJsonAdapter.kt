/*
 * Maps the onboarding-config error to and from a JSON object with one required status_code string.
 * fromJson skips unknown members and fails on a null or missing code. toJson writes only that
 * member.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiError_OnboardingConfigErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError.OnboardingConfigError>() {
  /**
   * Index 0 is the only match, for status_code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  public override fun fromJson(reader: JsonReader): ApiError.OnboardingConfigError {
    var statusCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null status_code throws at once, naming both the Kotlin property and the JSON key.
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "status_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"status_code":"404"} builds the error with statusCode "404", while {} throws
    // missingProperty.
    return ApiError.OnboardingConfigError(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: ApiError.OnboardingConfigError?) {
    // Null input is refused; callers must wrap with nullSafe to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    // Property statusCode goes back out under the JSON key status_code.
    stringAdapter.toJson(writer, value.statusCode)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ApiError.OnboardingConfigError)"
}
