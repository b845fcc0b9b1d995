/*
 * Converts MissingQrCodeApiEnvelopeDto to and from a JSON object with the keys status, status_code
 * and status_message. fromJson matches each key against the options list and reads the value with
 * the int or the string child adapter. It holds each value in a local nullable until the object
 * closes, and only then builds the DTO, so every field must have appeared. toJson writes the same
 * three keys in a fixed order.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.qr.code.payments.dto.QrCodeApiEnvelopeDto.MissingQrCodeApiEnvelopeDto

class QrCodeApiEnvelopeDto_MissingQrCodeApiEnvelopeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MissingQrCodeApiEnvelopeDto>() {
  /**
   * The position of each name here is the index that selectName returns and that fromJson's when
   * branches on. Reordering these strings without changing the branches would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "status_code", "status_message")

  /**
   * The "status" argument only labels this adapter in Moshi error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

  /**
   * This one String adapter reads and writes both status_code and status_message, whatever its
   * "statusCode" label says.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "statusCode")

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("QrCodeApiEnvelopeDto.MissingQrCodeApiEnvelopeDto").append(')') }

  override fun fromJson(reader: JsonReader): MissingQrCodeApiEnvelopeDto {
    var status: Int? = null
    var statusCode: String? = null
    var statusMessage: String? = null
    reader.beginObject()
    // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the last
    // one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised name must have its value skipped too, or the next selectName would
          // land on that value instead of a name.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a known key fails at once, and the message names both the
        // Kotlin property and the JSON key.
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
            "status_code", reader)
        2 -> statusMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusMessage",
            "status_message", reader)
      }
    }
    reader.endObject()
    // Absent keys are detected only here, after endObject. For example,
    // {"status":404,"status_code":"E1"} throws missingProperty for statusMessage.
    return MissingQrCodeApiEnvelopeDto(
      status = status ?: throw Util.missingProperty("status", "status", reader),
      statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
      statusMessage = statusMessage ?: throw Util.missingProperty("statusMessage", "status_message",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MissingQrCodeApiEnvelopeDto?) {
    // This adapter rejects null; callers that need null must use the nullSafe() wrapper.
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
}
