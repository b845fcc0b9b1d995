/*
 * Converts the expired variant of the QR code API envelope between JSON and its Kotlin object,
 * which consists of the required members "status" (an integer) and "status_code" and
 * "status_message" (strings). fromJson walks the object once, storing known keys and discarding
 * others. It then fails if any of the three is missing. toJson writes them back under the same
 * JSON keys, in a fixed order.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [QrCodeApiEnvelopeDto.ExpiredQrCodeApiEnvelopeDto].
 */
public class QrCodeApiEnvelopeDto_ExpiredQrCodeApiEnvelopeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QrCodeApiEnvelopeDto.ExpiredQrCodeApiEnvelopeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "status_code",
      "status_message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  public override fun fromJson(reader: JsonReader): QrCodeApiEnvelopeDto.ExpiredQrCodeApiEnvelopeDto {
    var status: Int? = null
    var statusCode: String? = null
    var statusMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null status throws immediately rather than being treated like a missing
        // key, so a payload of {"status":null} fails here and never reaches missingProperty.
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
    // endObject must run before the checks below so that the reader is positioned past this object
    // when any error is reported.
    reader.endObject()
    return QrCodeApiEnvelopeDto.ExpiredQrCodeApiEnvelopeDto(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
        statusMessage = statusMessage ?: throw Util.missingProperty("statusMessage",
            "status_message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: QrCodeApiEnvelopeDto.ExpiredQrCodeApiEnvelopeDto?) {
    // Refuses null input. A nullable field of this type needs the nullSafe() wrapper.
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
   * The capacity 70 equals the length: 21 + 48 + 1.
   */
  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("QrCodeApiEnvelopeDto.ExpiredQrCodeApiEnvelopeDto").append(')')
      }
}
