/*
 * Reads and writes UnknownQrCodeDetailApiEnvelopeDto as a JSON object with four required keys:
 * status, status_code, status_message and detail. During fromJson, selectName turns each key into
 * an index from the options list. The matching child adapter reads the value into a local
 * variable, and the DTO is constructed after endObject once all four are present. toJson emits the
 * keys in the same fixed order, using the int adapter for status and the shared string adapter for
 * the other three.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.qr.code.payments.dto.QrCodeApiEnvelopeDto.UnknownQrCodeDetailApiEnvelopeDto

class QrCodeApiEnvelopeDto_UnknownQrCodeDetailApiEnvelopeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnknownQrCodeDetailApiEnvelopeDto>() {
  /**
   * The branches in fromJson depend on this order: status is 0, status_code is 1, status_message
   * is 2 and detail is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "status_code", "status_message", "detail")

  /**
   * The "status" argument only labels this adapter in Moshi error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

  /**
   * This adapter is shared by status_code, status_message and detail, so all three follow the same
   * String rules.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "statusCode")

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("QrCodeApiEnvelopeDto.UnknownQrCodeDetailApiEnvelopeDto")
      append(')') }

  override fun fromJson(reader: JsonReader): UnknownQrCodeDetailApiEnvelopeDto {
    var status: Int? = null
    var statusCode: String? = null
    var statusMessage: String? = null
    var detail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, because each branch simply reassigns its
      // local.
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping the name alone would leave its value in the stream, so both calls are needed
          // for keys outside the four.
          reader.skipName()
          reader.skipValue()
        }
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "status_code", reader)
        2 -> statusMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusMessage",
            "status_message", reader)
        // A null detail is an error, not an empty string, so a present-but-null key fails
        // differently from a missing one.
        3 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail", reader)
      }
    }
    reader.endObject()
    // A key that never appeared is reported here; for example, an object without detail throws
    // missingProperty naming detail and its JSON key.
    return UnknownQrCodeDetailApiEnvelopeDto(
      status = status ?: throw Util.missingProperty("status", "status", reader),
      statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
      statusMessage = statusMessage ?: throw Util.missingProperty("statusMessage", "status_message",
          reader),
      detail = detail ?: throw Util.missingProperty("detail", "detail", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnknownQrCodeDetailApiEnvelopeDto?) {
    // This adapter does not write JSON null itself; nullSafe() provides that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("status_code")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("status_message")
    stringAdapter.toJson(writer, value_.statusMessage)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }
}
