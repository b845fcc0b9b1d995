/*
 * Converts the confirmed variant of the QR code API envelope between JSON and its Kotlin object,
 * which holds an integer "status" and the strings "status_code" and "status_message". fromJson
 * keeps each value in a nullable local until the object ends, skipping keys it does not know. It
 * then demands all three values. toJson writes them back under the same JSON keys, in a fixed
 * order.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [QrCodeApiEnvelopeDto.ConfirmedQrCodeApiEnvelopeDto].
 */
public class QrCodeApiEnvelopeDto_ConfirmedQrCodeApiEnvelopeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QrCodeApiEnvelopeDto.ConfirmedQrCodeApiEnvelopeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "status_code",
      "status_message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  /**
   * One string adapter is reused for both status_code and status_message. The last argument only
   * labels this lookup in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  public override fun fromJson(reader: JsonReader): QrCodeApiEnvelopeDto.ConfirmedQrCodeApiEnvelopeDto {
    var status: Int? = null
    var statusCode: String? = null
    // Null here means the key was not seen. The values become non-null only when the returned
    // object is built.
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
          // skipValue discards the entire value of an unknown key, including any nested object or
          // array, so the reader stays on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QrCodeApiEnvelopeDto.ConfirmedQrCodeApiEnvelopeDto(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
        statusMessage = statusMessage ?: throw Util.missingProperty("statusMessage",
            "status_message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: QrCodeApiEnvelopeDto.ConfirmedQrCodeApiEnvelopeDto?) {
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
   * The capacity 72 equals the text length: 21 + 50 + 1.
   */
  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("QrCodeApiEnvelopeDto.ConfirmedQrCodeApiEnvelopeDto").append(')')
      }
}
