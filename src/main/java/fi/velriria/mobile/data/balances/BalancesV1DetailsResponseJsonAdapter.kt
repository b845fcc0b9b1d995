/*
 * Converts BalancesV1DetailsResponse to and from JSON with Moshi, handing the items array to a
 * list adapter for BalanceDetailDto. fromJson reads one object, skips unknown names, and requires
 * items to be present and non-null. toJson writes the single items field and rejects a null value.
 */
package fi.velriria.mobile.data.balances

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import fi.velriria.mobile.data.balances.dto.BalanceDetailDto

internal class BalancesV1DetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BalancesV1DetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * The parameterized List type lets Moshi pick an adapter that reads each array element as a
     * BalanceDetailDto.
     */
    private val listOfBalanceDetailDtoAdapter: JsonAdapter<List<BalanceDetailDto>> =
        moshi.adapter<List<BalanceDetailDto>>(Types.newParameterizedType(List::class.java,
        BalanceDetailDto::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): BalancesV1DetailsResponse {
        var _items: List<BalanceDetailDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null items value throws, but an empty array is accepted and yields an empty
                // list.
                0 -> _items = listOfBalanceDetailDtoAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without an items key the read fails with a missing-property error rather than returning
        // a default.
        return BalancesV1DetailsResponse(
            items = _items ?: throw missingProperty("items", "items", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BalancesV1DetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfBalanceDetailDtoAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BalancesV1DetailsResponse)"
}
