/*
 * Converts between JSON objects and CompanyDto using Moshi's streaming reader and writer. fromJson
 * gathers "id" and "name" into locals in whatever order they arrive. Only after the closing brace
 * does it check that both were seen, so a missing key fails after the whole object is consumed.
 * toJson writes both keys, id first. The two child adapters are obtained from the Moshi instance
 * once, at construction, and reused on every call.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanyDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompanyDto>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson match that
     * index as 0 and 1, so the order here and there must agree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CompanyDto {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here at once, and a repeated id key simply
                    // overwrites the earlier value.
                    id =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompanyDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CompanyDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("CompanyDto").append(')') }
}
