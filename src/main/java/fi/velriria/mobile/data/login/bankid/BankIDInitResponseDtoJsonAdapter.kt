/*
 * Reads and writes BankIDInitResponseDto, whose four string properties are all required. While
 * reading, a JSON null for any known key fails at once through unexpectedNull. A key that never
 * appears fails only after the object is closed, through missingProperty, so the error names the
 * first missing property in constructor order. Unknown keys are skipped, and toJson writes the
 * four keys in options order.
 */
package fi.velriria.mobile.data.login.bankid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankIDInitResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BankIDInitResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ref_number",
            "hint", "hint_code", "deep_link")

    /**
     * Serves all four properties, although the final argument names only the first.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "refNumber")

    override fun fromJson(reader: JsonReader): BankIDInitResponseDto {
        var refNumber: String? = null
        var hint: String? = null
        var hintCode: String? = null
        var deepLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch indices follow the order of names in options, so both must change together.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> refNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refNumber",
                            "ref_number", reader)
                1 -> hint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hint",
                            "hint", reader)
                2 -> hintCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hintCode",
                            "hint_code", reader)
                3 -> deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
                            "deep_link", reader)
            }
        }
        reader.endObject()
        // Example: a body with ref_number and hint but no hint_code or deep_link throws for
        // hintCode, since the arguments are checked in this order.
        return BankIDInitResponseDto(
            refNumber = refNumber ?: throw Util.missingProperty("refNumber", "ref_number", reader),
            hint = hint ?: throw Util.missingProperty("hint", "hint", reader),
            hintCode = hintCode ?: throw Util.missingProperty("hintCode", "hint_code", reader),
            deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deep_link", reader)
        )
    }

    /**
     * Writing null throws, so nullSafe() is needed to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BankIDInitResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ref_number")
        stringAdapter.toJson(writer, value.refNumber)
        writer.name("hint")
        stringAdapter.toJson(writer, value.hint)
        writer.name("hint_code")
        stringAdapter.toJson(writer, value.hintCode)
        writer.name("deep_link")
        stringAdapter.toJson(writer, value.deepLink)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BankIDInitResponseDto").append(')')
    }
}
