/*
 * Converts the completed variant of the QR code API envelope between JSON and its Kotlin object.
 * The three status members are read as in the other envelope variants, and the JSON key "response"
 * carries a nested payment object that becomes internalResponse. fromJson gathers all four values
 * into nullable locals while walking the object, skipping unknown keys. It requires each of them
 * once the object ends. toJson emits the four keys in a fixed order, and the nested object is
 * passed through the PaymentDto adapter.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.payments.dto.PaymentDto

/**
 * [JsonAdapter] for [QrCodeApiEnvelopeDto.CompletedQrCodeApiEnvelopeDto].
 */
public class QrCodeApiEnvelopeDto_CompletedQrCodeApiEnvelopeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QrCodeApiEnvelopeDto.CompletedQrCodeApiEnvelopeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "status_code",
      "status_message", "response")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  /**
   * The nested payment object is delegated entirely to whatever PaymentDto adapter Moshi supplies,
   * so its inner fields and rules are not handled here.
   */
  private val paymentDtoAdapter: JsonAdapter<PaymentDto> = moshi.adapter(PaymentDto::class.java,
      emptySet(), "internalResponse")

  public override fun fromJson(reader: JsonReader): QrCodeApiEnvelopeDto.CompletedQrCodeApiEnvelopeDto {
    var status: Int? = null
    var statusCode: String? = null
    var statusMessage: String? = null
    // Every local is nullable so that fromJson can tell a missing key from a present one. If a key
    // appears twice, the later value overwrites the earlier one.
    var internalResponse: PaymentDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)

        1 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "status_code", reader)

        2 -> statusMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "statusMessage", "status_message", reader)

        // An explicit "response": null fails here at once with unexpectedNull. A response key that
        // is absent altogether fails later with missingProperty, naming both the Kotlin property
        // and the JSON key.
        3 -> internalResponse = paymentDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "internalResponse", "response", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The JSON must contain all four keys. For example, an object holding only status, status_code
    // and status_message gets through the loop, then throws for internalResponse/response.
    return QrCodeApiEnvelopeDto.CompletedQrCodeApiEnvelopeDto(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
        statusMessage = statusMessage ?: throw Util.missingProperty("statusMessage",
            "status_message", reader),
        internalResponse = internalResponse ?: throw Util.missingProperty("internalResponse",
            "response", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: QrCodeApiEnvelopeDto.CompletedQrCodeApiEnvelopeDto?) {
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
    paymentDtoAdapter.toJson(writer, value_.internalResponse)
    writer.endObject()
  }

  /**
   * The 72-character buffer matches the output exactly: 21 + 50 + 1.
   */
  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("QrCodeApiEnvelopeDto.CompletedQrCodeApiEnvelopeDto").append(')')
      }
}
