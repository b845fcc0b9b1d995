/*
 * Converts ApiError.PaymentClientError to and from JSON with a required "status_code" string, an
 * optional "status_message" and an optional "response" object parsed by Moshi's adapter for
 * PaymentErrorDto. Reading walks the object once, storing each known key by its index in options
 * and skipping the rest. Construction happens after endObject, which is when a missing status code
 * is reported.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import fi.velriria.mobile.data.payments.dto.PaymentErrorDto

internal class ApiError_PaymentClientErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.PaymentClientError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status_code", "status_message",
      "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusMessage")

  /**
   * Nullable, so a missing or null "response" leaves the property null; errors inside a present
   * object come from the PaymentErrorDto adapter.
   */
  private val nullablePaymentErrorDtoAdapter: JsonAdapter<PaymentErrorDto?> =
      moshi.adapter(PaymentErrorDto::class.java, emptySet(), "response")

  override fun toString(): String = "GeneratedJsonAdapter(ApiError.PaymentClientError)"

  override fun fromJson(reader: JsonReader): ApiError.PaymentClientError {
    var statusCode: String? = null
    var statusMessage: String? = null
    var response: PaymentErrorDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0, 1 or 2 by position in options, or -1 for any other key, whose name
      // and value are then both skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> statusCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("statusCode", "status_code", reader)
        1 -> statusMessage = nullableStringAdapter.fromJson(reader)
        2 -> response = nullablePaymentErrorDtoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ApiError.PaymentClientError(
        statusCode = statusCode ?:
            throw Util.missingProperty("statusCode", "status_code", reader),
        statusMessage = statusMessage,
        response = response
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiError.PaymentClientError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and a null message or response is emitted or
    // omitted per the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("status_code")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("status_message")
    nullableStringAdapter.toJson(writer, value_.statusMessage)
    writer.name("response")
    nullablePaymentErrorDtoAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
