/*
 * Moshi adapter for ApiEnvelopeEmpty. It reads an object that must contain a non-null status_code,
 * ignores every other key, and writes back only status_code. Reading gathers values into a local
 * during the loop and builds the object once, after endObject.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiEnvelopeEmptyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiEnvelopeEmpty>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  override fun fromJson(reader: JsonReader): ApiEnvelopeEmpty {
    var statusCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull, naming both the property and the JSON key.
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
    // For example, {"status_code":"200","extra":1} yields statusCode "200" with extra skipped,
    // while {} throws missingProperty for statusCode.
    return ApiEnvelopeEmpty(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiEnvelopeEmpty?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiEnvelopeEmpty)"
}
