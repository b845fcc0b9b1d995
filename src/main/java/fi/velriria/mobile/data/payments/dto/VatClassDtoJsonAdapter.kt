/*
 * Converts VatClassDto to and from a JSON object whose "id", "name" and "percentage" keys are all
 * required and non-null. Parsing collects each key into a nullable local and skips unknown keys.
 * It constructs the DTO after endObject, so an explicit JSON null and an absent key fail at
 * different points with different errors.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VatClassDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VatClassDto>() {

    /**
     * Key order fixes the indices the when below branches on: 0 is id, 1 is name, 2 is percentage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "percentage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One string adapter serves both name and percentage.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): VatClassDto? {
        var id: Int? = null
        var name: String? = null
        var percentage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A number that is fractional or outside Int range, such as 2.5, makes the
                    // reader throw instead of returning a value.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    percentage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage", "percentage", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, once the whole object is read; a repeated key simply
        // overwrites the earlier value.
        return VatClassDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VatClassDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("percentage")
        stringAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of the result: 21 characters of prefix, 11 of class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VatClassDto").append(')')
    }
}
