/*
 * Moshi adapter for ApiEnvelopeSpring. It needs exactly one type argument, the one for T, and uses
 * it to look up the payload adapter. Reading accepts the keys status and response in any order and
 * skips all others. Both keys must be present with non-null values, and every failure is a Moshi
 * data exception raised through Util. Writing emits status first and then response.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ApiEnvelopeSpringJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<ApiEnvelopeSpring<T>>() {
  /**
   * Fails construction with IllegalArgumentException unless exactly one type argument is passed,
   * for example [String] for ApiEnvelopeSpring<String>.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }

  }

  /**
   * Index 0 is status and 1 is response; the when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "response")

  override fun fromJson(reader: JsonReader): ApiEnvelopeSpring<T> {
    var status: String? = null
    var response: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // Delegates to the adapter for T, and a JSON null payload is rejected right away.
        1 -> response = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"status":"OK"} with no response throws missingProperty for response.
    return ApiEnvelopeSpring(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        response = response ?: throw Util.missingProperty("response", "response", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiEnvelopeSpring<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("response")
    // The payload is written through the same T adapter that reads it.
    tNullableAnyAdapter.toJson(writer, value_.response)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiEnvelopeSpring)"
}
