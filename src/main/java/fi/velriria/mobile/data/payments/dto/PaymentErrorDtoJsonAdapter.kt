/*
 * Reads and writes PaymentErrorDto, whose only key, error, is optional. Because of this, fromJson
 * does not fail when error is missing or null, and the nested object is parsed by the
 * PaymentErrorCodeDto adapter looked up from Moshi.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentErrorDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val nullablePaymentErrorCodeDtoAdapter: JsonAdapter<PaymentErrorCodeDto?> =
        moshi.adapter(PaymentErrorCodeDto::class.java, emptySet(), "error")

    /**
     * There are no checks after the loop, so {} and {"error":null} both give
     * PaymentErrorDto(null). A nested object without code still fails inside the nested adapter.
     */
    override fun fromJson(reader: JsonReader): PaymentErrorDto {
        var error: PaymentErrorCodeDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> error = nullablePaymentErrorCodeDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return PaymentErrorDto(error)
    }

    /**
     * Rejects a null DTO; a null error field is passed to the nullable adapter and written as a
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentErrorDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("error")
        nullablePaymentErrorCodeDtoAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PaymentErrorDto" + ")"
    }
}
