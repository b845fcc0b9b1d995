/*
 * Converts BankIDCancelRequest to and from a JSON object with the single key ref_number, using
 * Moshi's String adapter. Unknown keys are skipped. A missing or null ref_number makes fromJson
 * throw.
 */
package fi.velriria.mobile.data.login.bankid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankIDCancelRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BankIDCancelRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ref_number")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "refNumber")

    /**
     * 41 is the exact length of the appended name, so the builder needs no resize.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(BankIDCancelRequest)") }

    override fun fromJson(reader: JsonReader): BankIDCancelRequest {
        var refNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is ref_number, the only entry in options; any other key gives -1.
                0 -> refNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refNumber", "ref_number", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check runs after endObject, so the whole object is consumed first.
        return BankIDCancelRequest(refNumber = refNumber ?: throw Util.missingProperty("refNumber", "ref_number", reader))
    }

    override fun toJson(writer: JsonWriter, value: BankIDCancelRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ref_number")
        stringAdapter.toJson(writer, value.refNumber)
        writer.endObject()
    }
}
