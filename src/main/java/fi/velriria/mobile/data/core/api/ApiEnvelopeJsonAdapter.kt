/*
 * Moshi adapter for the generic ApiEnvelope. It is built with the single type argument for T and
 * takes a String adapter for the status fields and a delegate adapter for the payload from the
 * same Moshi instance. Reading matches keys by option index, gathers values into locals and builds
 * the envelope only after the object closes. status_code and response must be present and
 * non-null, and status_message may be absent or null. Writing emits all three keys in a fixed
 * order.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ApiEnvelopeJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<ApiEnvelope<T>>() {
  /**
   * The types array holds the actual argument for T; for ApiEnvelope<List<X>> it is [List<X>], and
   * any other size throws IllegalArgumentException during construction.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }

  }

  /**
   * The order sets the indices, with 0 for status_code, 1 for status_message and 2 for response,
   * and the when branches below rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status_code", "status_message",
      "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusMessage")

  /**
   * Resolved once, from types[0], so the payload is parsed as whatever T is bound to.
   */
  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "response")

  override fun fromJson(reader: JsonReader): ApiEnvelope<T> {
    var statusCode: String? = null
    var statusMessage: String? = null
    var response: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "status_code", reader)
        // Both a JSON null and an absent key leave statusMessage null, so no check follows.
        1 -> statusMessage = nullableStringAdapter.fromJson(reader)
        // The payload may not be JSON null even though T is generic.
        2 -> response = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required local is checked here, so a missing status_code or response throws
    // missingProperty.
    return ApiEnvelope(
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
        statusMessage = statusMessage,
        response = response ?: throw Util.missingProperty("response", "response", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiEnvelope<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("status_message")
    // How a null status_message appears in the output depends on the writer's null-serialization
    // setting.
    nullableStringAdapter.toJson(writer, value_.statusMessage)
    writer.name("response")
    tNullableAnyAdapter.toJson(writer, value_.response)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiEnvelope)"
}
