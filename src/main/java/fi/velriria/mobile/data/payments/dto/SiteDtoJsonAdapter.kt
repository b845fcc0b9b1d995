/*
 * Reads and writes SiteDto as a JSON object with required id, name and site_type keys, mapping the
 * last to the type property. fromJson gathers values in any order and ignores unknown keys,
 * rejecting a null or absent value for any of the three. toJson writes them back in a fixed order
 * using the same two sub-adapters.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SiteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SiteDto>() {

    /**
     * Indices 0, 1 and 2 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "site_type")

    /**
     * Primitive long adapter for the numeric id.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Shared by name and site_type, even though the lookup is labelled "name".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): SiteDto {
        var id: Long? = null
        var name: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "site_type", reader)
            }
        }
        reader.endObject()
        if (id == null) throw Util.missingProperty("id", "id", reader)
        // After the check above, id is smart-cast to a non-null Long for the constructor.
        val idUnboxed = id
        if (name == null) throw Util.missingProperty("name", "name", reader)
        if (type == null) throw Util.missingProperty("type", "site_type", reader)

        // For example, {"site_type":"t","id":3,"name":"n"} gives SiteDto(3, "n", "t") despite the
        // key order.
        return SiteDto(idUnboxed, name, type)
    }

    /**
     * Rejects a null DTO; wrap with nullSafe() to write a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: SiteDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("site_type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SiteDto" + ")"
    }
}
