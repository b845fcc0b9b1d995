/*
 * Converts ExternalPaymentSourceDto.PayerPaymentSourceDto to and from a JSON object whose only
 * field is the required string init_url. fromJson ignores all other names and toJson writes
 * init_url alone, so extra input fields are lost after a read and a write.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated-style JSON adapter for [ExternalPaymentSourceDto.PayerPaymentSourceDto]. */
class ExternalPaymentSourceDto_PayerPaymentSourceDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExternalPaymentSourceDto.PayerPaymentSourceDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("init_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "initUrl")

    override fun toString(): String = "GeneratedJsonAdapter(ExternalPaymentSourceDto.PayerPaymentSourceDto)"

    override fun fromJson(reader: JsonReader): ExternalPaymentSourceDto.PayerPaymentSourceDto {
        var initUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An init_url sent as JSON null fails immediately with unexpectedNull, naming both
                // initUrl and init_url.
                0 -> initUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initUrl", "init_url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without init_url, such as an empty {}, reaches this point with initUrl still
        // null and fails with missingProperty.
        return ExternalPaymentSourceDto.PayerPaymentSourceDto(
            initUrl = initUrl ?: throw Util.missingProperty("initUrl", "init_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExternalPaymentSourceDto.PayerPaymentSourceDto?) {
        if (value_ == null) {
            // Writing a nullable value needs nullSafe(), because this adapter itself only accepts
            // a DTO.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("init_url")
        stringAdapter.toJson(writer, value_.initUrl)
        writer.endObject()
    }
}
