/*
 * Converts InitiateEmailLoginRequest to and from JSON with Moshi, reading and writing both fields
 * through one shared String adapter. fromJson collects each key into a local variable and skips
 * unknown keys. It then builds the object, and fails if either key is missing or null.
 */
package fi.velriria.mobile.data.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitiateEmailLoginRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<InitiateEmailLoginRequest>() {
    /**
     * Index order matters: selectName returns 0 for email and 1 for captcha_solution, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "captcha_solution")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(InitiateEmailLoginRequest)")
    }

    override fun fromJson(reader: JsonReader): InitiateEmailLoginRequest {
        var email: String? = null
        var captchaSolution: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-null field throws here rather than storing null; if a key
                // repeats, the later value wins.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)

                1 -> captchaSolution = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("captchaSolution", "captcha_solution", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a missing key is reported only once the whole object has
        // been read.
        return InitiateEmailLoginRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            captchaSolution = captchaSolution ?: throw Util.missingProperty(
                "captchaSolution",
                "captcha_solution",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: InitiateEmailLoginRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("captcha_solution")
        stringAdapter.toJson(writer, value.captchaSolution)
        writer.endObject()
    }
}
