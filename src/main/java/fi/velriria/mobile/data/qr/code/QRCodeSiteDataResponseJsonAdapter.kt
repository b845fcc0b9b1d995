/*
 * Parses and writes QRCodeSiteDataResponse using the JSON keys "site_id" and "qr_code", both
 * required. Each key is read into a local, unknown keys are skipped, and the object is built only
 * after the closing brace. Serialisation writes both keys in that same order.
 */
package fi.velriria.mobile.data.qr.code

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QRCodeSiteDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QRCodeSiteDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("site_id", "qr_code")

    /**
     * The label "siteId" appears only in Moshi's message if no Long adapter can be found.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "siteId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "qrCode")

    override fun fromJson(reader: JsonReader): QRCodeSiteDataResponse? {
        var siteId: Long? = null
        var qrCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    siteId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                }
                1 -> {
                    qrCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrCode", "qr_code", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking either key, for example {"site_id": 7}, fails here with a
        // missing-property error for qrCode.
        return QRCodeSiteDataResponse(
            siteId = siteId ?: throw Util.missingProperty("siteId", "site_id", reader),
            qrCode = qrCode ?: throw Util.missingProperty("qrCode", "qr_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QRCodeSiteDataResponse?) {
        // A null value is rejected outright; callers that may pass null need the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("site_id")
        longAdapter.toJson(writer, value_.siteId)
        writer.name("qr_code")
        stringAdapter.toJson(writer, value_.qrCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("QRCodeSiteDataResponse").append(')')
    }
}
