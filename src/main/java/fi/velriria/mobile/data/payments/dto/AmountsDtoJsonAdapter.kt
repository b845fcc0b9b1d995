/*
 * Reads and writes AmountsDto as a JSON object with seven optional keys: six amount objects and
 * one list of amount rows. Every key may be absent or null, so fromJson needs no null checks and
 * no missing-property errors. It leaves unread keys null, skips unknown ones, and builds the DTO
 * directly from the locals. toJson writes all seven keys in a fixed order, using one shared
 * AmountDto adapter for the amounts and a list adapter for the rows.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import strings.StringBuilders

class AmountsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmountsDto>() {

    /**
     * The positions here are the indexes matched in fromJson; the snake_case names map to the
     * camelCase properties of AmountsDto.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "missing_amount", "points", "refund_adjusted_amount", "refund_amount", "vat_amount", "amount_rows"
    )

    /**
     * One nullable adapter serves all six amount keys because they share a type; its name argument
     * is only the first of them.
     */
    private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?> = moshi.adapter(AmountDto::class.java, emptySet(), "amount")

    private val nullableListOfAmountRowDtoAdapter: JsonAdapter<List<AmountRowDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AmountRowDto::class.java), emptySet(), "amountRows"
    )

    override fun fromJson(reader: JsonReader): AmountsDto {
        reader.beginObject()
        var amount: AmountDto? = null
        var missingAmount: AmountDto? = null
        var points: AmountDto? = null
        var refundAdjustedAmount: AmountDto? = null
        var refundAmount: AmountDto? = null
        var vatAmount: AmountDto? = null
        var amountRows: List<AmountRowDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableAmountDtoAdapter.fromJson(reader)
                1 -> missingAmount = nullableAmountDtoAdapter.fromJson(reader)
                2 -> points = nullableAmountDtoAdapter.fromJson(reader)
                3 -> refundAdjustedAmount = nullableAmountDtoAdapter.fromJson(reader)
                4 -> refundAmount = nullableAmountDtoAdapter.fromJson(reader)
                5 -> vatAmount = nullableAmountDtoAdapter.fromJson(reader)
                // Each element is parsed as an AmountRowDto, including any rows nested inside it.
                6 -> amountRows = nullableListOfAmountRowDtoAdapter.fromJson(reader)
                -1 -> {
                    // Consumes both the name and its value so the reader is positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments follow the AmountsDto constructor order; a key repeated in the JSON keeps
        // its last value, because each read overwrites the local.
        return AmountsDto(amount, missingAmount, points, refundAdjustedAmount, refundAmount, vatAmount, amountRows)
    }

    override fun toJson(writer: JsonWriter, value: AmountsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableAmountDtoAdapter.toJson(writer, value.amount)
        writer.name("missing_amount")
        nullableAmountDtoAdapter.toJson(writer, value.missingAmount)
        writer.name("points")
        nullableAmountDtoAdapter.toJson(writer, value.points)
        writer.name("refund_adjusted_amount")
        nullableAmountDtoAdapter.toJson(writer, value.refundAdjustedAmount)
        writer.name("refund_amount")
        nullableAmountDtoAdapter.toJson(writer, value.refundAmount)
        writer.name("vat_amount")
        nullableAmountDtoAdapter.toJson(writer, value.vatAmount)
        writer.name("amount_rows")
        nullableListOfAmountRowDtoAdapter.toJson(writer, value.amountRows)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilders.build(32, "GeneratedJsonAdapter(AmountsDto)")
    }
}
