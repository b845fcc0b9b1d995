/*
 * Reads and writes AmountRowDto as a JSON object keyed code, subcode, amount, date, amount_rows
 * and status. fromJson stores each known key in a local and skips any other key. Only code and
 * amount are required: they are checked both while reading and after the object closes. Nested
 * amount_rows go through a list adapter from the same Moshi instance that parses each element as
 * an AmountRowDto, so rows can nest to any depth. toJson writes all six keys in a fixed order.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import strings.StringBuilders

class AmountRowDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmountRowDto>() {

    /**
     * The when branches in fromJson depend on these positions; subcode and amount_rows are the
     * JSON spellings of subCode and amountRows.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "subcode", "amount", "date", "amount_rows", "status")

    /**
     * Serves only code, which must not be null; fromJson null-checks what it returns.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subCode")

    private val amountDtoAdapter: JsonAdapter<AmountDto> = moshi.adapter(AmountDto::class.java, emptySet(), "amount")

    /**
     * Its element type is AmountRowDto, so every nested row is parsed with the same rules as the
     * outer one.
     */
    private val nullableListOfAmountRowDtoAdapter: JsonAdapter<List<AmountRowDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AmountRowDto::class.java), emptySet(), "amountRows"
    )

    override fun fromJson(reader: JsonReader): AmountRowDto {
        reader.beginObject()
        var code: String? = null
        var subCode: String? = null
        var amount: AmountDto? = null
        var date: String? = null
        var amountRows: List<AmountRowDto>? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A code given as JSON null fails here at once, while a code that never appears is
                // caught only after the loop.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code", "code", reader
                )

                1 -> subCode = nullableStringAdapter.fromJson(reader)
                // Same rule as code: an explicit null fails here, and an absent amount is reported
                // after the object closes.
                2 -> amount = amountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount", "amount", reader
                )

                3 -> date = nullableStringAdapter.fromJson(reader)
                4 -> amountRows = nullableListOfAmountRowDtoAdapter.fromJson(reader)
                5 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Consumes the name and its value so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No defaults constructor is needed, because every optional property is nullable and is
        // passed exactly as read.
        return AmountRowDto(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            subCode = subCode,
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            date = date,
            amountRows = amountRows,
            status = status,
        )
    }

    override fun toJson(writer: JsonWriter, value: AmountRowDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("subcode")
        nullableStringAdapter.toJson(writer, value.subCode)
        writer.name("amount")
        amountDtoAdapter.toJson(writer, value.amount)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("amount_rows")
        nullableListOfAmountRowDtoAdapter.toJson(writer, value.amountRows)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilders.build(34, "GeneratedJsonAdapter(AmountRowDto)")
    }
}
