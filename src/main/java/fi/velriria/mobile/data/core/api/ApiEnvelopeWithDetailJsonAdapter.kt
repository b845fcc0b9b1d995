/*
 * Moshi adapter for ApiEnvelopeWithDetail. It is built with the single type argument for T. One
 * shared String adapter handles all four string fields, and a delegate adapter for T handles
 * response. Reading accepts the five known keys in any order and skips unknown ones. It rejects an
 * explicit null on any of them at once and rejects an absent key after the object ends. Writing
 * always emits the five keys in declaration order.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ApiEnvelopeWithDetailJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<ApiEnvelopeWithDetail<T>>() {
  /**
   * Exactly one type argument is required, and a wrong count throws IllegalArgumentException
   * before any field is set up.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }

  }

  /**
   * Indices 0 to 4 follow this order (status, status_message, status_code, detail, response) and
   * must stay in step with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "status_message",
      "status_code", "detail", "response")

  /**
   * Shared by status, status_message, status_code and detail, since all four are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "response")

  override fun fromJson(reader: JsonReader): ApiEnvelopeWithDetail<T> {
    var status: String? = null
    var statusMessage: String? = null
    var statusCode: String? = null
    var detail: String? = null
    var response: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // Unlike the plain envelope, status_message is required here and may not be null.
        1 -> statusMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "statusMessage", "status_message", reader)
        2 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "status_code", reader)
        3 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail",
            reader)
        // A null payload is refused here, so response is never null after a successful read.
        4 -> response = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so {"status":"ok","response":1} reports the missing
    // status_message first, even though status_code and detail are absent as well.
    return ApiEnvelopeWithDetail(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        statusMessage = statusMessage ?: throw Util.missingProperty("statusMessage", "status_message",
            reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
        detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
        response = response ?: throw Util.missingProperty("response", "response", reader)
    )
  }

  /**
   * Writing rejects a null envelope instead of emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiEnvelopeWithDetail<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written unconditionally, so output always carries all five names.
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("status_message")
    stringAdapter.toJson(writer, value_.statusMessage)
    writer.name("status_code")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("response")
    tNullableAnyAdapter.toJson(writer, value_.response)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiEnvelopeWithDetail)"
}
