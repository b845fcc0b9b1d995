/*
 * Converts SiteDto to and from JSON with Moshi's streaming reader and writer. Construction asks
 * the given Moshi for one delegate adapter per value type, and both directions reuse them; the
 * string adapter serves two fields and the boolean adapter three. fromJson matches keys against a
 * fixed option table, gathers values into nullable locals and checks required fields once the
 * object ends, while toJson writes all ten keys in a fixed order.
 */
package fi.velriria.mobile.data.site

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.common.ImageDto
import fi.velriria.mobile.data.location.LocationDto

class SiteDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SiteDto>() {
    /**
     * Each key's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "site_type",
            "categories", "location", "distance", "image_sets", "contract_price", "agreement",
            "favourite")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val listOfSiteCategoryDtoAdapter: JsonAdapter<List<SiteCategoryDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SiteCategoryDto::class.java),
            emptySet(), "categories")

    private val nullableLocationDtoAdapter: JsonAdapter<LocationDto?> =
            moshi.adapter(LocationDto::class.java, emptySet(), "location")

    /**
     * javaObjectType requests the boxed Integer, so the delegate can return null for a JSON null
     * instead of failing on a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "distance")

    private val listOfSetAdapter: JsonAdapter<List<ImageDto.Set>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto.Set::class.java),
            emptySet(), "imageSets")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "contractPrice")

    /**
     * The capacity 29 is the exact result length: 21 characters of prefix, 7 for SiteDto and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("SiteDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SiteDto {
        // A null local means the key has not been seen yet; an explicit JSON null for a required
        // field throws at once below instead.
        var id: Long? = null
        var name: String? = null
        var type: String? = null
        var categories: List<SiteCategoryDto>? = null
        var location: LocationDto? = null
        var distance: Int? = null
        var imageSets: List<ImageDto.Set>? = null
        var contractPrice: Boolean? = null
        var agreement: Boolean? = null
        var favourite: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "site_type", reader)
                3 -> categories = listOfSiteCategoryDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categories", "categories", reader)
                // The two nullable fields skip any null check, so an absent key and an explicit
                // null both end as null.
                4 -> location = nullableLocationDtoAdapter.fromJson(reader)
                5 -> distance = nullableIntAdapter.fromJson(reader)
                6 -> imageSets = listOfSetAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageSets", "image_sets", reader)
                7 -> contractPrice = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contractPrice", "contract_price", reader)
                8 -> agreement = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("agreement", "agreement", reader)
                9 -> favourite = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("favourite", "favourite", reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it is skipped before its
                    // value; unknown keys are ignored, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the whole object is read, since keys may come in
        // any order; an object lacking favourite parses every other key and then throws
        // missingProperty for favourite.
        reader.endObject()
        return SiteDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "site_type", reader),
            categories = categories
                    ?: throw Util.missingProperty("categories", "categories", reader),
            location = location,
            distance = distance,
            imageSets = imageSets ?: throw Util.missingProperty("imageSets", "image_sets",
                    reader),
            contractPrice = contractPrice ?: throw
                    Util.missingProperty("contractPrice", "contract_price", reader),
            agreement = agreement ?: throw Util.missingProperty("agreement", "agreement",
                    reader),
            favourite = favourite ?: throw Util.missingProperty("favourite", "favourite",
                    reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null; nullSafe wraps the adapter when
     * null must be written.
     */
    override fun toJson(writer: JsonWriter, value: SiteDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("site_type")
        stringAdapter.toJson(writer, value.type)
        writer.name("categories")
        listOfSiteCategoryDtoAdapter.toJson(writer, value.categories)
        writer.name("location")
        // A null location or distance goes through the nullable delegate, so how it appears
        // depends on the writer's serializeNulls setting.
        nullableLocationDtoAdapter.toJson(writer, value.location)
        writer.name("distance")
        nullableIntAdapter.toJson(writer, value.distance)
        writer.name("image_sets")
        listOfSetAdapter.toJson(writer, value.imageSets)
        writer.name("contract_price")
        booleanAdapter.toJson(writer, value.contractPrice)
        writer.name("agreement")
        booleanAdapter.toJson(writer, value.agreement)
        writer.name("favourite")
        booleanAdapter.toJson(writer, value.favourite)
        writer.endObject()
    }
}
