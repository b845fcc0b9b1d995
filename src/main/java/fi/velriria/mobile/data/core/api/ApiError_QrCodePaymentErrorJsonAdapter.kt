/*
 * Reads and writes ApiError.QrCodePaymentError, whose "status_code" and "detail" strings are both
 * required. Unknown keys are skipped and a duplicate key keeps its last value.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiError_QrCodePaymentErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.QrCodePaymentError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status_code", "detail")

  /**
   * Shared by both keys, since each is a non-null string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  override fun toString(): String = "GeneratedJsonAdapter(ApiError.QrCodePaymentError)"

  override fun fromJson(reader: JsonReader): ApiError.QrCodePaymentError {
    var statusCode: String? = null
    var detail: String? = null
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
        // A JSON null for detail fails at once here; an absent detail fails only after the loop.
        1 -> detail = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("detail", "detail", reader)
      }
    }
    reader.endObject()
    // Missing keys are checked in property order, so {} reports status_code rather than detail,
    // and {"status_code":"404"} reports detail.
    return ApiError.QrCodePaymentError(
        statusCode = statusCode ?:
            throw Util.missingProperty("statusCode", "status_code", reader),
        detail = detail ?:
            throw Util.missingProperty("detail", "detail", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; both keys are always written with non-null
   * strings.
   */
  override fun toJson(writer: JsonWriter, value_: ApiError.QrCodePaymentError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status_code")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }
}
