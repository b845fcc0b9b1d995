/*
 * Converts the JSON body of an onboarding init error to ApiError.OnboardingInitError and back,
 * keyed by a single required "status_code" string.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiError_OnboardingInitErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.OnboardingInitError>() {
  /**
   * Index 0 in this option list is what selectName returns for "status_code"; any other key yields
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  override fun toString(): String = "GeneratedJsonAdapter(ApiError.OnboardingInitError)"

  override fun fromJson(reader: JsonReader): ApiError.OnboardingInitError {
    var statusCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If "status_code" appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here, while an absent key is caught only after the loop, so
        // the two cases give different error messages.
        0 -> statusCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("statusCode", "status_code", reader)
      }
    }
    reader.endObject()
    return ApiError.OnboardingInitError(
        statusCode = statusCode ?:
            throw Util.missingProperty("statusCode", "status_code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiError.OnboardingInitError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }
}
