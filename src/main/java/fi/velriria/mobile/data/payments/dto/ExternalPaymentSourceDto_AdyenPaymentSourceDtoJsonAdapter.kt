/*
 * Maps ExternalPaymentSourceDto.AdyenPaymentSourceDto to and from JSON. init_url, client_key and
 * environment are required strings, and show_store_payment_field is an optional boolean. The JSON
 * key show_store_payment_field differs from the property name showStorePayment, so the names in
 * options and in toJson must stay in step with the property used in fromJson and in the
 * constructor.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated-style JSON adapter for [ExternalPaymentSourceDto.AdyenPaymentSourceDto]. */
class ExternalPaymentSourceDto_AdyenPaymentSourceDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExternalPaymentSourceDto.AdyenPaymentSourceDto>() {

    /**
     * The selectName indices are: 0 init_url, 1 client_key, 2 environment, 3
     * show_store_payment_field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("init_url", "client_key", "environment", "show_store_payment_field")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "initUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showStorePayment")

    override fun toString(): String = "GeneratedJsonAdapter(ExternalPaymentSourceDto.AdyenPaymentSourceDto)"

    override fun fromJson(reader: JsonReader): ExternalPaymentSourceDto.AdyenPaymentSourceDto {
        var initUrl: String? = null
        var clientKey: String? = null
        var environment: String? = null
        var showStorePayment: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> initUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initUrl", "init_url", reader)
                1 -> clientKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientKey", "client_key", reader)
                2 -> environment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("environment", "environment", reader)
                // There is no null check here. A missing or null show_store_payment_field leaves
                // showStorePayment null, and the DTO gets null rather than false.
                3 -> showStorePayment = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The three required strings are checked in declaration order. If both client_key and
        // environment are missing, the error reports client_key.
        return ExternalPaymentSourceDto.AdyenPaymentSourceDto(
            initUrl = initUrl ?: throw Util.missingProperty("initUrl", "init_url", reader),
            clientKey = clientKey ?: throw Util.missingProperty("clientKey", "client_key", reader),
            environment = environment ?: throw Util.missingProperty("environment", "environment", reader),
            showStorePayment = showStorePayment,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExternalPaymentSourceDto.AdyenPaymentSourceDto?) {
        if (value_ == null) {
            // A null DTO is rejected before anything is written, so the writer never holds a
            // half-opened object.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("init_url")
        stringAdapter.toJson(writer, value_.initUrl)
        writer.name("client_key")
        stringAdapter.toJson(writer, value_.clientKey)
        writer.name("environment")
        stringAdapter.toJson(writer, value_.environment)
        writer.name("show_store_payment_field")
        // A null showStorePayment is passed to the nullable adapter as it is, rather than being
        // written as false.
        nullableBooleanAdapter.toJson(writer, value_.showStorePayment)
        writer.endObject()
    }
}
