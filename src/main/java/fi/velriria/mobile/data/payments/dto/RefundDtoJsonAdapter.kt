/*
 * Reads and writes RefundDto as a JSON object with three required keys: amount, pass_type and
 * date. pass_type maps to the type property. fromJson collects values in any order and skips
 * unknown keys, failing if any required key is null or absent. toJson writes the three keys back
 * in a fixed order through the same adapters.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefundDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RefundDto>() {

    /**
     * Indices 0 to 2 of these names match the when branches in fromJson, so changing their order
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "pass_type", "date")

    private val amountDtoAdapter: JsonAdapter<AmountDto> =
        moshi.adapter(AmountDto::class.java, emptySet(), "amount")

    /**
     * This one adapter serves both string keys, pass_type and date, even though the lookup is
     * labelled "type".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): RefundDto {
        var amount: AmountDto? = null
        var type: String? = null
        var date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> amount = amountDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)

                // The error names both the property type and the JSON key pass_type, so the
                // message shows the key the input actually used.
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "pass_type", reader)

                2 -> date = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
            }
        }
        // For input such as {"amount":{…},"date":"d"}, the loop ends normally and the pass_type
        // check below throws.
        reader.endObject()
        if (amount == null) throw Util.missingProperty("amount", "amount", reader)
        if (type == null) throw Util.missingProperty("type", "pass_type", reader)
        if (date == null) throw Util.missingProperty("date", "date", reader)

        return RefundDto(amount, type, date)
    }

    /**
     * Rejects a null DTO; callers needing null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RefundDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("amount")
        amountDtoAdapter.toJson(writer, value_.amount)
        writer.name("pass_type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RefundDto" + ")"
    }
}
