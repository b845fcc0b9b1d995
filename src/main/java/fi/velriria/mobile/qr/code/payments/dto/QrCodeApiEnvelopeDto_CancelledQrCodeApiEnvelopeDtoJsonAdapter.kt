/*
 * Converts the cancelled variant of the QR code API envelope between JSON and its Kotlin object,
 * which has three required members: an integer under "status" and strings under "status_code" and
 * "status_message". fromJson collects the keys, in any order, into nullable locals. It skips
 * unknown keys and builds the object only after the whole JSON object is consumed. toJson writes
 * the same three keys back in a fixed order, using the int and string adapters taken from Moshi at
 * construction.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [QrCodeApiEnvelopeDto.CancelledQrCodeApiEnvelopeDto].
 */
public class QrCodeApiEnvelopeDto_CancelledQrCodeApiEnvelopeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QrCodeApiEnvelopeDto.CancelledQrCodeApiEnvelopeDto>() {
  /**
   * selectName returns a key's index in this list, or -1 for any other name, so the when branches
   * 0, 1 and 2 must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "status_code",
      "status_message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  public override fun fromJson(reader: JsonReader): QrCodeApiEnvelopeDto.CancelledQrCodeApiEnvelopeDto {
    var status: Int? = null
    var statusCode: String? = null
    var statusMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)

        1 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "status_code", reader)

        2 -> statusMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "statusMessage", "status_message", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are reported only here, after endObject. For example,
    // {"status":1,"status_code":"A","x":true} fills status and statusCode, skips x through the -1
    // branch, then throws missingProperty for status_message.
    return QrCodeApiEnvelopeDto.CancelledQrCodeApiEnvelopeDto(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
        statusMessage = statusMessage ?: throw Util.missingProperty("statusMessage",
            "status_message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: QrCodeApiEnvelopeDto.CancelledQrCodeApiEnvelopeDto?) {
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
    writer.endObject()
  }

  /**
   * Capacity 72 is the exact length: the 21-character prefix, the 50-character type name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("QrCodeApiEnvelopeDto.CancelledQrCodeApiEnvelopeDto").append(')')
      }
}
