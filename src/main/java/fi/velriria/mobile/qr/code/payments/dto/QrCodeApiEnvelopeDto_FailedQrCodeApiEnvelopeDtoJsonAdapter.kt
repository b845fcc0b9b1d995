/*
 * Converts the failed variant of the QR code API envelope between JSON and its Kotlin object. The
 * three shared status members are read as in the other variants, and the JSON key "response" holds
 * an error object that becomes errorDto. fromJson collects the values while skipping unknown keys.
 * After endObject it requires all four values. toJson writes the four keys back in a fixed order,
 * and the error object goes through the DetailsErrorDto adapter.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.payments.dto.DetailsErrorDto

/**
 * [JsonAdapter] for [QrCodeApiEnvelopeDto.FailedQrCodeApiEnvelopeDto].
 */
public class QrCodeApiEnvelopeDto_FailedQrCodeApiEnvelopeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QrCodeApiEnvelopeDto.FailedQrCodeApiEnvelopeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "status_code",
      "status_message", "response")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  /**
   * The nested error object is parsed and written only by the adapter Moshi returns for
   * DetailsErrorDto.
   */
  private val detailsErrorDtoAdapter: JsonAdapter<DetailsErrorDto> =
      moshi.adapter(DetailsErrorDto::class.java, emptySet(), "errorDto")

  public override fun fromJson(reader: JsonReader): QrCodeApiEnvelopeDto.FailedQrCodeApiEnvelopeDto {
    var status: Int? = null
    var statusCode: String? = null
    var statusMessage: String? = null
    // The local is named error, but it feeds the errorDto property, and both error messages below
    // use "errorDto" with the JSON key "response".
    var error: DetailsErrorDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)

        1 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "status_code", reader)

        2 -> statusMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "statusMessage", "status_message", reader)

        // Because "response" is at index 3 in options, this branch consumes the nested error
        // object. An explicit null there throws unexpectedNull at once.
        3 -> error = detailsErrorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "errorDto", "response", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without "response" throws missingProperty for errorDto even when all three status
    // members are valid.
    return QrCodeApiEnvelopeDto.FailedQrCodeApiEnvelopeDto(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
        statusMessage = statusMessage ?: throw Util.missingProperty("statusMessage",
            "status_message", reader),
        errorDto = error ?: throw Util.missingProperty("errorDto", "response", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: QrCodeApiEnvelopeDto.FailedQrCodeApiEnvelopeDto?) {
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
    detailsErrorDtoAdapter.toJson(writer, value_.errorDto)
    writer.endObject()
  }

  /**
   * The capacity 69 is exact: 21 + 47 + 1.
   */
  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("QrCodeApiEnvelopeDto.FailedQrCodeApiEnvelopeDto").append(')')
      }
}
