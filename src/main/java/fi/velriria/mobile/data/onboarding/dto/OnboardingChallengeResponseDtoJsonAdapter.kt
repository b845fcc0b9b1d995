/*
 * Converts OnboardingChallengeResponseDto to and from a JSON object with one string key, token.
 * fromJson scans every key, keeps the last token value it sees, and skips other keys along with
 * their values. It fails if token is null or absent. toJson writes the single key.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class OnboardingChallengeResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingChallengeResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): OnboardingChallengeResponseDto {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for token throws here, separately from the missing-key
                // error raised after the loop.
                0 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)

                -1 -> {
                    // Unknown keys are consumed in full, nested values included, so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardingChallengeResponseDto(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingChallengeResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("OnboardingChallengeResponseDto").append(')')
    }
}
