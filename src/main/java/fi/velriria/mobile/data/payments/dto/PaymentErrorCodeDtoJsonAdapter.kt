/*
 * Reads and writes PaymentErrorCodeDto as a JSON object with one required code key, skipping any
 * other keys on input.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentErrorCodeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentErrorCodeDto>() {

    /**
     * code is the only listed name, so it is branch 0 and every other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * For example, {"code":"X","detail":1} yields code X and skips detail. A null code fails at
     * once inside the loop, while an absent code fails after endObject.
     */
    override fun fromJson(reader: JsonReader): PaymentErrorCodeDto {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }
            }
        }
        reader.endObject()
        if (code == null) throw Util.missingProperty("code", "code", reader)

        return PaymentErrorCodeDto(code)
    }

    /**
     * Throws on a null DTO; wrap with nullSafe() to write a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentErrorCodeDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PaymentErrorCodeDto" + ")"
    }
}
