/*
 * Converts ExternalPaymentSourceDto.UnknownPaymentSourceDto to and from JSON. It keeps only the
 * required method string and drops every other field of the input. The JSON key is method while
 * the property is dtoMethod, so both names appear in each error.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated-style JSON adapter for [ExternalPaymentSourceDto.UnknownPaymentSourceDto]. */
class ExternalPaymentSourceDto_UnknownPaymentSourceDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExternalPaymentSourceDto.UnknownPaymentSourceDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("method")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dtoMethod")

    override fun toString(): String = "GeneratedJsonAdapter(ExternalPaymentSourceDto.UnknownPaymentSourceDto)"

    override fun fromJson(reader: JsonReader): ExternalPaymentSourceDto.UnknownPaymentSourceDto {
        var dtoMethod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A method given as null is rejected, so every object this adapter reads carries a
                // method string. A missing method fails after the loop with missingProperty.
                0 -> dtoMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dtoMethod", "method", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExternalPaymentSourceDto.UnknownPaymentSourceDto(
            dtoMethod = dtoMethod ?: throw Util.missingProperty("dtoMethod", "method", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExternalPaymentSourceDto.UnknownPaymentSourceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The value is written under the key method, the same key fromJson reads, so a written
        // object reads back with the same method value.
        writer.name("method")
        stringAdapter.toJson(writer, value_.dtoMethod)
        writer.endObject()
    }
}
