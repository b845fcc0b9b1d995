/*
 * Converts CountryDto to and from a JSON object with the keys name and options. It hands the
 * string to a String adapter and the list to a List<OptionDto> adapter, both taken from the same
 * Moshi instance. Both keys are required when reading, and writing always emits both keys in that
 * order.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class CountryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CountryDto>() {
    /**
     * selectName returns 0 for name and 1 for options, the indices the when branches in fromJson
     * match. This field shares its name with a local variable there, so fromJson refers to it as
     * this.options.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Types.newParameterizedType builds the List<OptionDto> type at runtime, so Moshi knows the
     * element type it must parse for each option.
     */
    private val listOfOptionDtoAdapter: JsonAdapter<List<OptionDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OptionDto::class.java), emptySet(), "options")

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value, so the last one
     * wins. An explicit JSON null throws unexpectedNull at once, while an absent key throws
     * missingProperty only after endObject.
     */
    override fun fromJson(reader: JsonReader): CountryDto {
        reader.beginObject()
        var name: String? = null
        var options: List<OptionDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields don't
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                1 -> {
                    options = listOfOptionDtoAdapter.fromJson(reader)
                    if (options == null) {
                        throw Util.unexpectedNull("options_", "options", reader)
                    }
                }
            }
        }
        reader.endObject()
        // When both keys are missing, name is the one reported.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (options == null) {
            throw Util.missingProperty("options_", "options", reader)
        }
        return CountryDto(name, options)
    }

    /**
     * Null is rejected because this adapter maps only non-null values; nullSafe() gives an adapter
     * that writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: CountryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("options")
        listOfOptionDtoAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("CountryDto")
        append(')')
    }
}
