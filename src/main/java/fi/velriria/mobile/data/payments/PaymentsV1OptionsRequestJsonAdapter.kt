/*
 * Converts between JSON objects and PaymentsV1OptionsRequest. fromJson reads site_id and
 * employee_id in any order and skips any other key. It requires site_id to be present and
 * non-null, and lets employee_id be absent or null. toJson writes both keys in a fixed order.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [PaymentsV1OptionsRequest].
 */
class PaymentsV1OptionsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentsV1OptionsRequest>() {
    /**
     * The index of each name here is the branch number that selectName yields in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("site_id", "employee_id")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "siteId")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "employeeId")

    override fun fromJson(reader: JsonReader): PaymentsV1OptionsRequest {
        var siteId: Long? = null
        var employeeId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                // A JSON null for site_id throws immediately instead of being treated as missing.
                0 -> siteId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
                        "site_id", reader)
                1 -> employeeId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end of the object without site_id throws missingProperty; for example,
        // {"employee_id":5} fails here.
        return PaymentsV1OptionsRequest(siteId ?: throw Util.missingProperty("siteId", "site_id", reader),
            employeeId)
    }

    override fun toJson(writer: JsonWriter, value: PaymentsV1OptionsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("site_id")
        longAdapter.toJson(writer, value.siteId)
        writer.name("employee_id")
        // A null employeeId is written as JSON null or dropped, depending on the writer's
        // serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.employeeId)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PaymentsV1OptionsRequest").append(')') }
}
