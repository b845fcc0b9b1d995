/*
 * Maps a contract's bike object between JSON and BikeDto. brand_and_model is read as a String, and
 * price is handed to the AmountDto adapter from the payments package. Both fields are optional, so
 * unknown keys are skipped and absent ones become null. toJson writes both keys in options order.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import fi.velriria.mobile.data.payments.dto.AmountDto

class BelvaTraResponseDto_ContractDto_BikeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BelvaTraResponseDto.ContractDto.BikeDto>() {
    /**
     * Index 0 is brand_and_model and index 1 is price, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand_and_model", "price")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "brandAndModel")
    private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?> = moshi.adapter(AmountDto::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): BelvaTraResponseDto.ContractDto.BikeDto {
        reader.beginObject()
        var brandAndModel: String? = null
        var price: AmountDto? = null
        while (reader.hasNext()) {
            // When a key does not match, the result is -1 and the name is left unread, which is
            // why skipName comes before skipValue. A duplicate key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> brandAndModel = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableAmountDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BelvaTraResponseDto.ContractDto.BikeDto(
            brandAndModel = brandAndModel,
            price = price
        )
    }

    /**
     * The output order is brand_and_model and then price, whatever order the fields were read in.
     * Any error from the AmountDto adapter passes straight through.
     */
    override fun toJson(writer: JsonWriter, value_: BelvaTraResponseDto.ContractDto.BikeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand_and_model")
        nullableStringAdapter.toJson(writer, value_.brandAndModel)
        writer.name("price")
        nullableAmountDtoAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(64) { append("GeneratedJsonAdapter(BelvaTraResponseDto.ContractDto.BikeDto)") }
    }
}
