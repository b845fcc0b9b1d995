/*
 * Reads and writes BankIDErrorDto, where both keys are optional: a missing key or a JSON null
 * leaves the property null, and unknown keys are skipped. Both properties share one nullable
 * String adapter, and toJson writes the two keys in the same order as options.
 */
package fi.velriria.mobile.data.login.bankid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BankIDErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BankIDErrorDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hint", "hint_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "hint")

    override fun fromJson(reader: JsonReader): BankIDErrorDto {
        var hint: String? = null
        var hintCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are then discarded.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> hint = nullableStringAdapter.fromJson(reader)
                1 -> hintCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BankIDErrorDto(
            hint = hint,
            hintCode = hintCode
        )
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: BankIDErrorDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("hint_code")
        nullableStringAdapter.toJson(writer, value.hintCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BankIDErrorDto").append(')')
    }
}
