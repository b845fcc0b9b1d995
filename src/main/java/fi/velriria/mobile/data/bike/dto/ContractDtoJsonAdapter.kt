/*
 * Reads and writes ContractDto as a JSON object, sending each of the five keys to a delegate
 * adapter by its index in the options table. Nested payment and bike objects go to whatever
 * adapters Moshi resolves for PaymentDto and BikeDto. All fields are nullable, so missing keys
 * never raise an error, and unknown keys are discarded.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ContractDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContractDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment", "bike",
            "contract_start_date", "contract_end_date", "term_in_months")
    private val nullablePaymentDtoAdapter: JsonAdapter<PaymentDto?> =
        moshi.adapter<PaymentDto?>(PaymentDto::class.java, emptySet(), "payment")
    private val nullableBikeDtoAdapter: JsonAdapter<BikeDto?> =
        moshi.adapter<BikeDto?>(BikeDto::class.java, emptySet(), "bike")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "contractStartDate")
    /**
     * javaObjectType selects the boxed Integer, so a JSON null maps to a null Int instead of
     * failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "termsInMonth")
    /**
     * 33 equals the length of GeneratedJsonAdapter(ContractDto): 21 + 11 + 1.
     */
    public override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter("); append("ContractDto"); append(')') }

    public override fun fromJson(reader: JsonReader): ContractDto {
        var payment: PaymentDto? = null
        var bike: BikeDto? = null
        var contractStartDate: String? = null
        var contractEndDate: String? = null
        var termsInMonth: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payment = nullablePaymentDtoAdapter.fromJson(reader)
                1 -> bike = nullableBikeDtoAdapter.fromJson(reader)
                // One string adapter serves both dates; the values stay as unparsed text, with no
                // check on date format.
                2 -> contractStartDate = nullableStringAdapter.fromJson(reader)
                3 -> contractEndDate = nullableStringAdapter.fromJson(reader)
                4 -> termsInMonth = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names give -1 and are skipped together with their whole value,
                    // including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContractDto(
            payment = payment,
            bike = bike,
            contractStartDate = contractStartDate,
            contractEndDate = contractEndDate,
            termsInMonth = termsInMonth
        )
    }

    /**
     * Writes all five keys in a fixed order; whether null values appear in the output depends on
     * the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: ContractDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        nullablePaymentDtoAdapter.toJson(writer, value_.payment)
        writer.name("bike")
        nullableBikeDtoAdapter.toJson(writer, value_.bike)
        writer.name("contract_start_date")
        nullableStringAdapter.toJson(writer, value_.contractStartDate)
        writer.name("contract_end_date")
        nullableStringAdapter.toJson(writer, value_.contractEndDate)
        writer.name("term_in_months")
        nullableIntAdapter.toJson(writer, value_.termsInMonth)
        writer.endObject()
    }
}
