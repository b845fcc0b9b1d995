/*
 * Reads and writes DiscoveryV1UserSitesResponse JSON using one list adapter per property. fromJson
 * requires sites and tracks whether available_user_relations appeared. If it did, fromJson calls
 * the constructor directly. Otherwise it calls the defaults constructor through a cached
 * reflective lookup, so the empty-list default applies.
 */
package fi.velriria.mobile.data.site

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import strings.StringBuilders

import java.lang.reflect.Constructor

class DiscoveryV1UserSitesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoveryV1UserSitesResponse>() {
    /**
     * The positions here are the selectName results 0 and 1 that fromJson handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sites",
        "available_user_relations")

    private val listOfSiteDtoAdapter: JsonAdapter<List<SiteDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SiteDto::class.java), emptySet(),
            "sites")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "availableUserRelations")

    @Volatile
    private var constructorRef: Constructor<DiscoveryV1UserSitesResponse>? = null

    override fun toString(): String = StringBuilders.build(50, "GeneratedJsonAdapter(DiscoveryV1UserSitesResponse)")

    override fun fromJson(reader: JsonReader): DiscoveryV1UserSitesResponse {
        var sites: List<SiteDto>? = null
        var availableUserRelations: List<String>? = null
        // Bit 1 stands for availableUserRelations, which is constructor parameter 1. Clearing that
        // bit from -1 gives -3, so that value is assigned directly.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // sites has no default, so it touches no mask bit. An explicit null throws at
                    // once, and an absent key throws after the object ends.
                    sites = listOfSiteDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sites", "sites", reader)
                }
                1 -> {
                    availableUserRelations = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availableUserRelations", "available_user_relations", reader)
                    mask0 = -3
                }
            }
        }
        reader.endObject()
        if (mask0 == -3) {
            // The only property with a default value was present in the JSON
            return DiscoveryV1UserSitesResponse(
                sites = sites ?: throw Util.missingProperty("sites", "sites", reader),
                availableUserRelations = availableUserRelations!!
            )
        } else {
            // Example: {"sites":[]} leaves mask0 at -1, so this constructor receives null for
            // availableUserRelations with bit 1 set and substitutes the empty list.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DiscoveryV1UserSitesResponse> = this.constructorRef ?:
            DiscoveryV1UserSitesResponse::class.java.getDeclaredConstructor(
                List::class.java as Class<List<SiteDto>?>,
                List::class.java as Class<List<String>?>, kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // If sites is missing, this throws while the arguments are evaluated, before any
            // instance is created.
            return localConstructor.newInstance(
                sites ?: throw Util.missingProperty("sites", "sites", reader),
                availableUserRelations,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DiscoveryV1UserSitesResponse?) {
        // As in the other adapters, a null input throws, so nullable use requires wrapping with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sites")
        listOfSiteDtoAdapter.toJson(writer, value_.sites)

        writer.name("available_user_relations")
        listOfStringAdapter.toJson(writer, value_.availableUserRelations)
        writer.endObject()
    }
}
