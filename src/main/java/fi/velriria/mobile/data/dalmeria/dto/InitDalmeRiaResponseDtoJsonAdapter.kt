/*
 * Converts InitDalmeRiaResponseDto to and from a JSON object with the single key redirect_url.
 * fromJson skips every other key and fails if redirect_url is null or missing; it checks for a
 * missing key only after the whole object is read. toJson rejects a null value and writes the one
 * key.
 */
package fi.velriria.mobile.data.dalmeria.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitDalmeRiaResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InitDalmeRiaResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("redirect_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "redirectUrl")

    override fun fromJson(reader: JsonReader): InitDalmeRiaResponseDto {
        var redirectUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for redirect_url, the only option, and -1 for any other key;
            // for -1 both the name and the value are skipped so the reader stays in step.
            when (reader.selectName(options)) {
                0 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("redirectUrl", "redirect_url",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InitDalmeRiaResponseDto(
            redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirect_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InitDalmeRiaResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirect_url")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InitDalmeRiaResponseDto)"
}
