/*
 * Converts BikeDto to and from a JSON object. Each key is matched against a prebuilt options
 * table, and each value is handed to a nullable delegate adapter fetched from the shared Moshi
 * instance. Unknown keys are skipped, so extra fields in the input do not make parsing fail.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import fi.velriria.mobile.data.payments.dto.AmountDto

internal class BikeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BikeDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brand_and_model", "price")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "brandAndModel")
    private val nullableAmountDtoAdapter: JsonAdapter<AmountDto?> =
        moshi.adapter<AmountDto?>(AmountDto::class.java, emptySet(), "price")
    /**
     * Capacity 29 is the exact length of GeneratedJsonAdapter(BikeDto): 21 + 7 + 1.
     */
    public override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter("); append("BikeDto"); append(')') }

    public override fun fromJson(reader: JsonReader): BikeDto {
        var brandAndModel: String? = null
        var price: AmountDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an absent or null key leaves
                // the field null.
                0 -> brandAndModel = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableAmountDtoAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed so that the next hasNext call
                    // sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BikeDto(
            brandAndModel = brandAndModel,
            price = price
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BikeDto?) {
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
}
