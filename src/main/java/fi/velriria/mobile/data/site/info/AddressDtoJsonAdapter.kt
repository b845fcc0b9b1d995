/*
 * Converts AddressDto to and from JSON objects by hand, using Moshi's streaming reader and writer.
 * One nullable-string adapter, taken from the Moshi instance at construction, reads and writes all
 * five fields. Reading accepts missing, null and unknown keys, so any subset of fields gives a
 * valid object. Writing names the five fields in a fixed order and leaves the handling of null
 * values to the writer.
 */
package fi.velriria.mobile.data.site.info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class AddressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDto>() {

    /**
     * The order of these names sets the indices that selectName returns in fromJson, so 0 is
     * postcode and 4 is comment; reordering them means changing the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("postcode", "street", "city", "country", "comment")

    /**
     * All five fields share this adapter, even though it is requested with the name of the first
     * field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "postcode")

    override fun toString(): String {
        return buildString(32) { append("GeneratedJsonAdapter(AddressDto)") }
    }

    override fun fromJson(reader: JsonReader): AddressDto {
        reader.beginObject()
        var postcode: String? = null
        var street: String? = null
        var city: String? = null
        var country: String? = null
        var comment: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, so a key such as "zip" is skipped
            // along with its value instead of failing. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> postcode = nullableStringAdapter.fromJson(reader)
                1 -> street = nullableStringAdapter.fromJson(reader)
                2 -> city = nullableStringAdapter.fromJson(reader)
                3 -> country = nullableStringAdapter.fromJson(reader)
                4 -> comment = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields that never appeared stay null, so an empty object {} gives an AddressDto with
        // every field null.
        return AddressDto(
            postcode,
            street,
            city,
            country,
            comment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AddressDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value.postcode)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.endObject()
    }
}
