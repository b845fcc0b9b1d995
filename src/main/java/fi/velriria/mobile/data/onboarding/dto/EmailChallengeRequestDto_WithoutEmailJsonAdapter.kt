/*
 * Reads and writes EmailChallengeRequestDto.WithoutEmail as a JSON object with one required
 * string, token. fromJson skips every other name and fails if token is null or absent; toJson
 * writes only token and refuses a null value.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** The adapter Moshi's code generation makes for EmailChallengeRequestDto.WithoutEmail. */
class EmailChallengeRequestDto_WithoutEmailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmailChallengeRequestDto.WithoutEmail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(${"EmailChallengeRequestDto.WithoutEmail"})"

    override fun fromJson(reader: JsonReader): EmailChallengeRequestDto.WithoutEmail {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A token given as JSON null fails here with unexpectedNull, while a missing token
                // is reported after the loop by missingProperty.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmailChallengeRequestDto.WithoutEmail(
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EmailChallengeRequestDto.WithoutEmail?) {
        if (value == null) {
            // A null value throws, so callers that write nullable values must wrap this adapter
            // with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
