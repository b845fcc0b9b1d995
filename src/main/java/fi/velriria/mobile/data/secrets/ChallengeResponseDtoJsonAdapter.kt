/*
 * Converts ChallengeResponseDto to and from JSON with four required keys: "challenge_id",
 * "options", "attempts" and "valid_until". fromJson reads the keys in any order into nullable
 * locals and skips unknown keys. Only after endObject does it check that every key appeared.
 * toJson writes the four keys in a fixed order.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengeResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChallengeResponseDto>() {

    /**
     * The index in this list is what selectName returns, so reordering names here requires
     * reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenge_id", "options", "attempts", "valid_until")

    /**
     * Shared by challenge_id and valid_until; the "challengeId" label only feeds Moshi's lookup
     * error message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "challengeId")

    /**
     * Types.newParameterizedType builds List<String>, so Moshi picks a collection adapter for
     * strings rather than one for a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "options")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "attempts")

    override fun fromJson(reader: JsonReader): ChallengeResponseDto? {
        var challengeId: String? = null
        // The underscore keeps this local distinct from the options field, which is still
        // addressed as this.options below.
        var options_: List<String>? = null
        var attempts: Int? = null
        var validUntil: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    challengeId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("challengeId", "challenge_id", reader)
                }
                1 -> {
                    options_ = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("options_", "options", reader)
                }
                2 -> {
                    // attempts must be an integral JSON number within Int range; for example 3 is
                    // accepted, but 3.5 makes the reader throw.
                    attempts = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attempts", "attempts", reader)
                }
                3 -> {
                    validUntil = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("validUntil", "valid_until", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChallengeResponseDto(
            challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challenge_id", reader),
            options = options_ ?: throw Util.missingProperty("options_", "options", reader),
            attempts = attempts ?: throw Util.missingProperty("attempts", "attempts", reader),
            validUntil = validUntil ?: throw Util.missingProperty("validUntil", "valid_until", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge_id")
        stringAdapter.toJson(writer, value_.challengeId)
        writer.name("options")
        listOfStringAdapter.toJson(writer, value_.options)
        writer.name("attempts")
        intAdapter.toJson(writer, value_.attempts)
        writer.name("valid_until")
        stringAdapter.toJson(writer, value_.validUntil)
        writer.endObject()
    }

    /**
     * 42 is 21 + 20 + 1 characters, the exact length of the built string.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChallengeResponseDto").append(')')
    }
}
