/*
 * Lets Moshi carry a JSON value as unparsed text, such as a payment's payment_details, and write
 * it back verbatim.
 */
package fi.velriria.mobile.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.RawJson
import java.lang.reflect.Type

/** Moshi's adapter of [RawJson]: the JSON value's text is read and written as it stands. */
class RawJsonSerializer : JsonAdapter.Factory {
    /**
     * Matches only the exact RawJson type, whatever its annotations; null makes Moshi try its next
     * factory.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (type == RawJson::class.java) Adapter.nullSafe() else null

    private object Adapter : JsonAdapter<RawJson>() {
        /**
         * nextSource hands over the whole value, nested objects included; closing it lets the
         * reader go on.
         */
        override fun fromJson(reader: JsonReader): RawJson = RawJson(reader.nextSource().use { it.readUtf8() })

        override fun toJson(writer: JsonWriter, value: RawJson?) {
            writer.valueSink().use { it.writeUtf8(value!!.json) }
        }
    }
}
