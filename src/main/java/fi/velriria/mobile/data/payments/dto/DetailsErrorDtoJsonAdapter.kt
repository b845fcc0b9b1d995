/*
 * Converts between JSON objects and DetailsErrorDto. fromJson matches keys by their index in
 * options, rejects a null or missing code, and leaves text and user_action null when they are null
 * or absent. toJson writes all three keys in a fixed order.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailsErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DetailsErrorDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "text", "user_action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * The nullable adapter lets a JSON null pass through for both text and user_action without
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(DetailsErrorDto)"

    override fun fromJson(reader: JsonReader): DetailsErrorDto {
        var code: String? = null
        var text: String? = null
        var userAction: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)

                    if (code == null) {
                        // An explicit null code fails here, with the reader's path in the error,
                        // before the rest of the object is read.
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    userAction = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are consumed together with their full value, nested content
                    // included, so parsing resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A code key that never appeared fails with missingProperty; the two nullable fields need
        // no check.
        return DetailsErrorDto(code ?: throw Util.missingProperty("code", "code", reader), text, userAction)
    }

    override fun toJson(writer: JsonWriter, value_: DetailsErrorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("user_action")
        nullableStringAdapter.toJson(writer, value_.userAction)
        writer.endObject()
    }
}
