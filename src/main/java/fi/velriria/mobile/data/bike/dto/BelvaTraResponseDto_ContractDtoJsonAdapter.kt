/*
 * Converts a contract object between JSON and ContractDto, passing the nested payment and bike
 * objects to the adapters Moshi supplies for PaymentDto and BikeDto. Every field is optional, so
 * fromJson fills only the keys it recognises and leaves the rest null. An empty object {}
 * therefore yields a ContractDto with four nulls. toJson writes the four keys in the same order as
 * options.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BelvaTraResponseDto_ContractDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BelvaTraResponseDto.ContractDto>() {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches below match on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment", "bike", "contract_start_date", "contract_end_date")
    private val nullablePaymentDtoAdapter: JsonAdapter<BelvaTraResponseDto.ContractDto.PaymentDto?> = moshi.adapter(BelvaTraResponseDto.ContractDto.PaymentDto::class.java, emptySet(), "payment")
    private val nullableBikeDtoAdapter: JsonAdapter<BelvaTraResponseDto.ContractDto.BikeDto?> = moshi.adapter(BelvaTraResponseDto.ContractDto.BikeDto::class.java, emptySet(), "bike")
    /**
     * One nullable String adapter serves both date fields. The dates stay as raw strings, with no
     * date parsing in this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contractStartDate")

    override fun fromJson(reader: JsonReader): BelvaTraResponseDto.ContractDto {
        var payment: BelvaTraResponseDto.ContractDto.PaymentDto? = null
        var bike: BelvaTraResponseDto.ContractDto.BikeDto? = null
        var contractStartDate: String? = null
        var contractEndDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values, so extra fields
            // in the input do not stop parsing. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Exceptions from the nested adapter are not caught here, so a malformed payment
                // object fails the whole contract.
                0 -> payment = nullablePaymentDtoAdapter.fromJson(reader)
                1 -> bike = nullableBikeDtoAdapter.fromJson(reader)
                2 -> contractStartDate = nullableStringAdapter.fromJson(reader)
                3 -> contractEndDate = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BelvaTraResponseDto.ContractDto(
            payment = payment,
            bike = bike,
            contractStartDate = contractStartDate,
            contractEndDate = contractEndDate
        )
    }

    /**
     * The nested payment and bike values are written through their own adapters, so their inner
     * key layout comes from those adapters, not from this one.
     */
    override fun toJson(writer: JsonWriter, value_: BelvaTraResponseDto.ContractDto?) {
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
        writer.endObject()
    }

    override fun toString(): String {
        // Only a sizing hint is passed to buildString. The appended label is the returned text.
        return buildString(56) { append("GeneratedJsonAdapter(BelvaTraResponseDto.ContractDto)") }
    }
}
