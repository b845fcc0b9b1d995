/*
 * Maps BenefitInfoDto to and from a JSON object whose only key is text. Parsing never fails for a
 * missing or null text, which just leaves it null. Serialisation always sends the property to the
 * nullable string adapter.
 */
package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class BenefitInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BenefitInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("BenefitInfoDto").append(')')
        }

    override fun fromJson(reader: JsonReader): BenefitInfoDto {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nullable adapter returns null for a JSON null, and the value is kept without
                // a check.
                0 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys other than text are dropped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the input held no text key, e.g. {"other":1}, the result is BenefitInfoDto(text =
        // null).
        return BenefitInfoDto(
            text = text,
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitInfoDto?) {
        // A null DTO throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
