/*
 * Parses and writes TopupOptionsDto as a JSON object with five keys. fromJson reads each value
 * into a local nullable while walking the object and builds the DTO after endObject. fee and
 * suggested_amounts may be missing or null, but max_amount, min_amount and type must be present
 * and not null. AmountDto values are read and written by the AmountDto adapter from the shared
 * Moshi instance, and toJson emits the keys in the same order as the options list.
 */
package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.payments.dto.AmountDto

@OptIn(ExperimentalStdlibApi::class)
class TopupOptionsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopupOptionsDto>() {
    /**
     * The branch numbers 0 to 4 in fromJson are positions in this list, so reordering these names
     * changes which field each key fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fee", "max_amount", "min_amount", "suggested_amounts", "type")

    /**
     * This adapter and amountDtoAdapter come from identical moshi.adapter calls on AmountDto; the
     * split only marks which fields accept null, while fromJson does the actual null checks.
     */
    private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?> = moshi.adapter(AmountDto::class.java, emptySet(),
        "fee")

    private val amountDtoAdapter: JsonAdapter<AmountDto> = moshi.adapter(AmountDto::class.java, emptySet(),
        "maxAmount")

    private val nullableListOfAmountDtoAdapter: JsonAdapter<List<AmountDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AmountDto::class.java), emptySet(),
            "suggestedAmounts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("TopupOptionsDto").append(')')
        }

    override fun fromJson(reader: JsonReader): TopupOptionsDto {
        var fee: AmountDto? = null
        var maxAmount: AmountDto? = null
        var minAmount: AmountDto? = null
        var suggestedAmounts: List<AmountDto>? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null or absent fee simply stays null.
                    fee = nullableAmountDtoAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null for either bound throws unexpectedNull instead of
                    // reaching the missing-property check below.
                    maxAmount = amountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAmount",
                        "max_amount", reader)
                }
                2 -> {
                    minAmount = amountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAmount",
                        "min_amount", reader)
                }
                3 -> {
                    // A null list stays null, while an empty array gives an empty list.
                    suggestedAmounts = nullableListOfAmountDtoAdapter.fromJson(reader)
                }
                4 -> {
                    // type must be a non-null JSON string; a JSON null throws at once.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                -1 -> {
                    // Unknown keys are discarded with their entire value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in the order maxAmount, minAmount, type; e.g.
        // {"type":"x","fee":null} fails on maxAmount first.
        return TopupOptionsDto(
            fee = fee,
            maxAmount = maxAmount ?: throw Util.missingProperty("maxAmount", "max_amount", reader),
            minAmount = minAmount ?: throw Util.missingProperty("minAmount", "min_amount", reader),
            suggestedAmounts = suggestedAmounts,
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TopupOptionsDto?) {
        // A null DTO is refused; nullSafe() is needed to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // fee and suggested_amounts are handed to their adapters even when null.
        writer.name("fee")
        nullableAmountDtoAdapter.toJson(writer, value.fee)
        writer.name("max_amount")
        amountDtoAdapter.toJson(writer, value.maxAmount)
        writer.name("min_amount")
        amountDtoAdapter.toJson(writer, value.minAmount)
        writer.name("suggested_amounts")
        nullableListOfAmountDtoAdapter.toJson(writer, value.suggestedAmounts)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
