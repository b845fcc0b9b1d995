/*
 * Reads and writes TokenExpiryDto as a JSON object whose only recognised key is exp, read as an
 * Int. Other keys are skipped. A null or missing exp raises a Moshi data exception. Writing emits
 * only the exp key.
 */
package fi.velriria.mobile.data.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import strings.StringBuilders

class TokenExpiryDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenExpiryDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("exp")

    /**
     * A number that is not an integer, or one outside the Int range, fails while reading instead
     * of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "exp")

    override fun fromJson(reader: JsonReader): TokenExpiryDto {
        var exp: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If exp appears more than once, the last value wins.
                0 -> exp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exp", "exp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TokenExpiryDto(
            exp = exp ?: throw Util.missingProperty("exp", "exp", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TokenExpiryDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exp")
        intAdapter.toJson(writer, value_.exp)
        writer.endObject()
    }

    override fun toString(): String = StringBuilders.build(36, "GeneratedJsonAdapter(TokenExpiryDto)")
}
