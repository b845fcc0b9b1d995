/*
 * Converts DiscoveryV1UserSitesRequest to and from JSON, sending each field to a per-type adapter
 * obtained once from the Moshi instance at construction. fromJson gathers values into locals and
 * records in a bitmask which defaulted properties it saw. When all five defaulted properties
 * appeared, it calls the constructor directly. Otherwise it calls Kotlin's defaults constructor
 * through reflection and caches that Constructor in a volatile field. toJson writes all seven
 * properties in declaration order.
 */
package fi.velriria.mobile.data.site

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import fi.velriria.mobile.data.common.AreaLimitDto
import fi.velriria.mobile.data.common.ImageDto
import fi.velriria.mobile.data.location.LocationDto

import strings.StringBuilders

import java.lang.reflect.Constructor

class DiscoveryV1UserSitesRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoveryV1UserSitesRequest>() {
    /**
     * The index of each name in this list is the value selectName returns, so the branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page",
        "size",
        "site_type",
        "image_requirements",
        "location",
        "user_relations",
        "area_limit")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "page")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "siteType")

    private val listOfRequirementsAdapter:
            JsonAdapter<List<ImageDto.Requirements>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ImageDto.Requirements::class.java), emptySet(), "imageRequirements")

    private val nullableLocationDtoAdapter: JsonAdapter<LocationDto?> =
        moshi.adapter(LocationDto::class.java, emptySet(), "location")

    private val listOfNullableStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "userRelations")

    private val nullableAreaLimitDtoAdapter: JsonAdapter<AreaLimitDto?> =
        moshi.adapter(AreaLimitDto::class.java, emptySet(), "areaLimit")

    /**
     * Filled in on first use by the reflective path. Two racing threads may both look it up, but
     * each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DiscoveryV1UserSitesRequest>? = null

    override fun toString(): String = StringBuilders.build(49, "GeneratedJsonAdapter(DiscoveryV1UserSitesRequest)")

    override fun fromJson(reader: JsonReader): DiscoveryV1UserSitesRequest {
        // Here 0 is only a placeholder. If page or size is absent, its mask bit stays set, and the
        // defaults constructor supplies the declared 0 or 60 instead.
        var page: Int? = 0
        var size: Int? = 0
        var siteType: String? = null
        var imageRequirements: List<ImageDto.Requirements>? = null
        var location: LocationDto? = null
        var userRelations: List<String>? = null
        var areaLimit: AreaLimitDto? = null
        // Starts with all bits set. Bit n matches constructor parameter n, and reading a defaulted
        // property clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields in the JSON do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for page throws JsonDataException rather than falling
                    // back to the default. A repeated key simply overwrites the earlier value.
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                        reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                        reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // siteType has no default, so no mask bit is cleared here. If it is absent,
                    // that is reported only after the object ends.
                    siteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "siteType", "site_type", reader)
                }
                3 -> {
                    imageRequirements = listOfRequirementsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageRequirements", "image_requirements",
                            reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    // location is nullable and has no default, so a JSON null is kept and no bit
                    // changes.
                    location = nullableLocationDtoAdapter.fromJson(reader)
                }
                5 -> {
                    userRelations = listOfNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userRelations", "user_relations", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    // A JSON null still clears bit 6, so the property counts as present and is
                    // passed on as null.
                    areaLimit = nullableAreaLimitDtoAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1, 3, 5 and 6 from -1 subtracts 1+2+8+32+64 = 107, which gives -108.
        // That value means every defaulted property was present.
        if (mask == -108) {
            // Every property with a default value was present in the JSON
            return DiscoveryV1UserSitesRequest(
                page = page!!,
                size = size!!,
                siteType = siteType ?: throw Util.missingProperty("siteType", "site_type", reader),
                imageRequirements = imageRequirements!!,
                location = location,
                userRelations = userRelations!!,
                areaLimit = areaLimit
            )
        } else {
            // The signature lists the seven property types, then the Int mask and
            // DefaultConstructorMarker, which is the shape of Kotlin's defaults constructor.
            // Example: {"site_type":"x","size":20} leaves mask = -3, so this path runs. The
            // constructor then fills page with 0, imageRequirements and userRelations with empty
            // lists, and areaLimit with null, while size keeps 20.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: DiscoveryV1UserSitesRequest::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
            kotlin.Int::class.javaPrimitiveType, kotlin.String::class.java,
                List::class.java as Class<List<ImageDto.Requirements>?>, LocationDto::class.java,
                List::class.java as Class<List<String>?>, AreaLimitDto::class.java,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }

            // Missing properties are filled in by the defaults constructor according to the mask
            return localConstructor.newInstance(
                page,
                size,
                siteType ?: throw Util.missingProperty("siteType", "site_type", reader),
                imageRequirements,
                location,
                userRelations,
                areaLimit,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DiscoveryV1UserSitesRequest?) {
        // The adapter itself is not null-tolerant, so any null value must be handled by wrapping
        // it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.page)

        writer.name("size")
        intAdapter.toJson(writer, value_.size)

        writer.name("site_type")
        stringAdapter.toJson(writer, value_.siteType)

        writer.name("image_requirements")
        listOfRequirementsAdapter.toJson(writer, value_.imageRequirements)

        writer.name("location")
        // A null location or areaLimit is passed to the nullable adapter, which writes JSON null.
        // Whether the name is kept depends on the writer's serializeNulls setting.
        nullableLocationDtoAdapter.toJson(writer, value_.location)

        writer.name("user_relations")
        listOfNullableStringAdapter.toJson(writer, value_.userRelations)

        writer.name("area_limit")
        nullableAreaLimitDtoAdapter.toJson(writer, value_.areaLimit)

        writer.endObject()
    }
}
