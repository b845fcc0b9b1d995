/*
 * Reads and writes a contract's payment object. interval and type are required strings, while
 * amount is an optional AmountDto from the payments package. fromJson collects the values in a
 * single pass over the keys, then rejects the object if interval or type never appeared. An
 * explicit null for either of those two fails earlier, at the key itself. One String adapter is
 * reused for interval and type in both directions.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import fi.velriria.mobile.data.payments.dto.AmountDto

class BelvaTraResponseDto_ContractDto_PaymentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BelvaTraResponseDto.ContractDto.PaymentDto>() {
    /**
     * Indexes 0, 1 and 2 from selectName stand for interval, amount and type, in that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("interval", "amount", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "interval")
    private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?> = moshi.adapter(AmountDto::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): BelvaTraResponseDto.ContractDto.PaymentDto {
        reader.beginObject()
        var interval: String? = null
        var amount: AmountDto? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for interval throws here, and the error names both the Kotlin
                    // property and the JSON key.
                    val parsed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval", "interval", reader)
                    interval = parsed
                }
                // amount may be null or absent, and in either case the result holds null.
                1 -> amount = nullableAmountDtoAdapter.fromJson(reader)
                2 -> {
                    val parsed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    type = parsed
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in field order. An object that has neither interval nor type,
        // such as {"amount":{}}, reports interval.
        if (interval == null) {
            throw Util.missingProperty("interval", "interval", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return BelvaTraResponseDto.ContractDto.PaymentDto(
            interval = interval,
            amount = amount,
            type = type
        )
    }

    /**
     * Keys are written as interval, amount and then type, following options and not the order the
     * input was read in.
     */
    override fun toJson(writer: JsonWriter, value_: BelvaTraResponseDto.ContractDto.PaymentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interval")
        stringAdapter.toJson(writer, value_.interval)
        writer.name("amount")
        nullableAmountDtoAdapter.toJson(writer, value_.amount)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity argument only presizes the builder. The appended label is the entire
        // result.
        return buildString(67) { append("GeneratedJsonAdapter(BelvaTraResponseDto.ContractDto.PaymentDto)") }
    }
}
