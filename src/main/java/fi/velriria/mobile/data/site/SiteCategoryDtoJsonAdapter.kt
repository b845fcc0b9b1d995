/*
 * Converts SiteCategoryDto to and from JSON using a single String adapter for both properties.
 * Neither property has a default, so fromJson needs no mask or reflection. It reads both names and
 * then calls the constructor, throwing if either was absent.
 */
package fi.velriria.mobile.data.site

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import strings.StringBuilders

class SiteCategoryDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SiteCategoryDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "text")

    /**
     * Shared by name and text, since both are plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String = StringBuilders.build(37, "GeneratedJsonAdapter(SiteCategoryDto)")

    override fun fromJson(reader: JsonReader): SiteCategoryDto {
        var name: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either field throws at once, and a key given twice keeps the
                    // last value.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"name":"a"} ends the loop with text still null, so missingProperty throws for
        // text.
        return SiteCategoryDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SiteCategoryDto?) {
        // Writing null throws here; callers that need null support wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
