/*
 * Serializes BankIDCheckRequest with Moshi: ref_number must be a non-null string, while link_token
 * may be null or absent. fromJson reads keys in any order into locals and skips unknown ones. It
 * builds the request after the object closes.
 */
package fi.velriria.mobile.data.login.bankid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankIDCheckRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BankIDCheckRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ref_number", "link_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "refNumber")

    /**
     * This adapter is nullable, so a JSON null for link_token is kept as null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "linkToken")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(BankIDCheckRequest)") }

    override fun fromJson(reader: JsonReader): BankIDCheckRequest {
        var refNumber: String? = null
        var linkToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"ref_number": null} throws here, while {"link_token": null} on its
                // own fails later as a missing ref_number.
                0 -> refNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refNumber", "ref_number", reader)
                1 -> linkToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BankIDCheckRequest(refNumber = refNumber ?: throw Util.missingProperty("refNumber", "ref_number", reader), linkToken = linkToken)
    }

    override fun toJson(writer: JsonWriter, value: BankIDCheckRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is ref_number then link_token, independent of the order the keys were read
        // in.
        writer.beginObject()
        writer.name("ref_number")
        stringAdapter.toJson(writer, value.refNumber)
        writer.name("link_token")
        nullableStringAdapter.toJson(writer, value.linkToken)
        writer.endObject()
    }
}
