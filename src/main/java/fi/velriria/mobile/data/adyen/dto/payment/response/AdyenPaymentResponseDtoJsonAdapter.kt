/*
 * Reads and writes AdyenPaymentResponseDto as a JSON object with the keys payment_response and
 * payment_id. Each value is handled by its own adapter, taken from the Moshi instance passed to
 * the constructor. fromJson walks the object's names, matches each one against a fixed option list
 * and fails if either key is missing or null. toJson writes both keys in a fixed order.
 */
package fi.velriria.mobile.data.adyen.dto.payment.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import payment.PaymentResponse

class AdyenPaymentResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdyenPaymentResponseDto>() {
  /**
   * The order of these names sets the indexes that selectName returns: 0 for payment_response and
   * 1 for payment_id, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_response", "payment_id")

  private val rawJsonAdapter: JsonAdapter<PaymentResponse> =
    moshi.adapter(
      PaymentResponse::class.java,
      emptySet(),
      "paymentResponse",
    )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "paymentId")

  override fun toString(): String = "GeneratedJsonAdapter(AdyenPaymentResponseDto)"

  override fun fromJson(reader: JsonReader): AdyenPaymentResponseDto {
    var paymentResponse: PaymentResponse? = null
    var paymentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one. A name not in options gives
      // -1.
      when (reader.selectName(options)) {
        0 -> paymentResponse =
          rawJsonAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paymentResponse", "payment_response", reader)
        1 -> paymentId =
          stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paymentId", "payment_id", reader)
        -1 -> {
          // Extra fields are skipped, name and value together, so the reader moves on to the next
          // key and unknown server fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is caught only here, after the whole object has been read. A key that is
    // present but null has already failed above with unexpectedNull.
    return AdyenPaymentResponseDto(
      paymentResponse =
        paymentResponse ?: throw Util.missingProperty("paymentResponse", "payment_response", reader),
      paymentId =
        paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: AdyenPaymentResponseDto?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_response")
    rawJsonAdapter.toJson(writer, value_.paymentResponse)
    writer.name("payment_id")
    stringAdapter.toJson(writer, value_.paymentId)
    writer.endObject()
  }
}
