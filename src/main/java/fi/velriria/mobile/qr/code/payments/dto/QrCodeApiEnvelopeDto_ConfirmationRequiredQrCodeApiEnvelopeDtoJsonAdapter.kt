/*
 * Converts the confirmation-required variant of the QR code API envelope between JSON and its
 * Kotlin object. Besides the shared status, status_code and status_message members, the JSON key
 * "response" holds a nested object that becomes internalResponse. fromJson dispatches each key by
 * its index in options, skips unknown keys, and checks after endObject that all four values
 * arrived. toJson writes the four keys in a fixed order. Every nested value goes through the
 * adapter Moshi resolves for ConfirmationRequiredQrCodeResponseDto.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [QrCodeApiEnvelopeDto.ConfirmationRequiredQrCodeApiEnvelopeDto].
 */
public class QrCodeApiEnvelopeDto_ConfirmationRequiredQrCodeApiEnvelopeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QrCodeApiEnvelopeDto.ConfirmationRequiredQrCodeApiEnvelopeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "status_code",
      "status_message", "response")

  /**
   * The Int adapter reads "status" as a JSON number, so a quoted value under that key is left for
   * that adapter to accept or reject.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  /**
   * Resolved once per adapter instance and reused for every read and write of the nested response
   * object.
   */
  private val confirmationRequiredQrCodeResponseDtoAdapter: JsonAdapter<ConfirmationRequiredQrCodeResponseDto>
      = moshi.adapter(ConfirmationRequiredQrCodeResponseDto::class.java, emptySet(),
      "internalResponse")

  public override fun fromJson(reader: JsonReader): QrCodeApiEnvelopeDto.ConfirmationRequiredQrCodeApiEnvelopeDto {
    var status: Int? = null
    var statusCode: String? = null
    var statusMessage: String? = null
    var internalResponse: ConfirmationRequiredQrCodeResponseDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)

        1 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "status_code", reader)

        2 -> statusMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "statusMessage", "status_message", reader)

        // The nested adapter consumes the whole response value, including its inner braces, before
        // the loop goes on to the next key.
        3 -> internalResponse = confirmationRequiredQrCodeResponseDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("internalResponse", "response", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four values are required. An object that has the status members but no "response" still
    // fails, even though the loop itself finished without error.
    return QrCodeApiEnvelopeDto.ConfirmationRequiredQrCodeApiEnvelopeDto(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
        statusMessage = statusMessage ?: throw Util.missingProperty("statusMessage",
            "status_message", reader),
        internalResponse = internalResponse ?: throw Util.missingProperty("internalResponse",
            "response", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: QrCodeApiEnvelopeDto.ConfirmationRequiredQrCodeApiEnvelopeDto?) {
    // A null value cannot be serialized by this adapter; to emit JSON null, the caller wraps it
    // with nullSafe().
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
    writer.name("response")
    confirmationRequiredQrCodeResponseDtoAdapter.toJson(writer, value_.internalResponse)
    writer.endObject()
  }

  /**
   * The capacity 83 is exact: 21 for the prefix, 61 for the type name and 1 for ')'.
   */
  public override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("QrCodeApiEnvelopeDto.ConfirmationRequiredQrCodeApiEnvelopeDto").append(')')
      }
}
