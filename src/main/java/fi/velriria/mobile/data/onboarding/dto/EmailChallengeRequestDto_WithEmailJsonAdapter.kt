/*
 * Converts EmailChallengeRequestDto.WithEmail to and from a JSON object with three required string
 * fields: token, email and captcha_solution. fromJson stores each field in a local while it scans
 * the names, and builds the object only after the whole object is read. toJson writes the same
 * three names in a fixed order through the one shared string adapter.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** The adapter Moshi's code generation makes for EmailChallengeRequestDto.WithEmail. */
class EmailChallengeRequestDto_WithEmailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmailChallengeRequestDto.WithEmail>() {

    /**
     * Order matters here, because selectName returns the index of the matched name: 0, 1 and 2 in
     * fromJson stand for token, email and captcha_solution.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "email", "captcha_solution")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(${"EmailChallengeRequestDto.WithEmail"})"

    override fun fromJson(reader: JsonReader): EmailChallengeRequestDto.WithEmail {
        var token: String? = null
        var email: String? = null
        var captchaSolution: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of these fields fails at once with unexpectedNull.
                // If a name appears twice, the later value wins.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                2 -> captchaSolution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captchaSolution", "captcha_solution", reader)
                -1 -> {
                    // Unknown names (index -1) are skipped together with their values, so extra
                    // fields from the server are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object is only caught here, after endObject, as missingProperty.
        return EmailChallengeRequestDto.WithEmail(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                captchaSolution = captchaSolution ?: throw Util.missingProperty("captchaSolution", "captcha_solution", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EmailChallengeRequestDto.WithEmail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("captcha_solution")
        stringAdapter.toJson(writer, value.captchaSolution)
        writer.endObject()
    }
}
