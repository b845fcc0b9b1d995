/*
 * Reads and writes InitDalmeRiaOnboardingResponseDto as a JSON object with the keys token and
 * redirect_url, where redirect_url maps to the redirectUrl property. fromJson walks the object's
 * keys once and fills two nullable locals. It builds the DTO only after endObject, so both keys
 * must be present and non-null or it throws. toJson writes both keys back in the same order.
 */
package fi.velriria.mobile.data.dalmeria.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitDalmeRiaOnboardingResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitDalmeRiaOnboardingResponseDto>() {
    /**
     * selectName returns the index in this list, so 0 is token and 1 is redirect_url; reordering
     * the names breaks the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "redirect_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")

    override fun fromJson(reader: JsonReader): InitDalmeRiaOnboardingResponseDto {
        var token: String? = null
        var redirectUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                1 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("redirectUrl", "redirect_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InitDalmeRiaOnboardingResponseDto(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirect_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InitDalmeRiaOnboardingResponseDto?) {
        // A null value is rejected rather than written as JSON null; callers that need nulls go
        // through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("redirect_url")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InitDalmeRiaOnboardingResponseDto)"
}
