/*
 * Reads and writes ApiError.BelvaTraPolicyError as a JSON object of status (an int) plus type,
 * title, detail and instance (strings), the same shape the Adyen error adapter handles. fromJson
 * collects values by option index into nullable locals, skips keys not in the list, and builds the
 * error after the object ends. toJson writes all five keys in declaration order. All five fields
 * are required and non-null in both directions.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiError_BelvaTraPolicyErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.BelvaTraPolicyError>() {

    /**
     * The branch numbers in fromJson are positions in this list, so adding or reordering names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "type", "title",
            "detail", "instance")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            setOf(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "type")

    override fun toJson(writer: JsonWriter, value: ApiError.BelvaTraPolicyError?) {
        if (value == null) {
            // The adapter throws here rather than writing null; wrapping it with nullSafe() is how
            // a null value reaches the JSON as null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("detail")
        this.stringAdapter.toJson(writer, value.detail)
        writer.name("instance")
        this.stringAdapter.toJson(writer, value.instance)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiError.BelvaTraPolicyError {
        var status: Int? = null
        var type: String? = null
        var title: String? = null
        var detail: String? = null
        var instance: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example:
                // {"status":403,"type":"t","title":"x","detail":"d","instance":"i","extra":1}
                // fills all five locals and skips extra. If detail were left out instead,
                // missingProperty would throw for detail after endObject.
                0 -> status = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)

                1 -> type = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)

                2 -> title = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)

                3 -> detail = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("detail", "detail", reader)

                4 -> instance = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instance", "instance", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: throw is evaluated in argument order, so when several keys are missing, the
        // first one in the order status, type, title, detail, instance is the one reported.
        return ApiError.BelvaTraPolicyError(status ?: throw Util.missingProperty("status",
                "status", reader), type ?: throw Util.missingProperty("type", "type", reader),
                title ?: throw Util.missingProperty("title", "title", reader), detail ?:
                throw Util.missingProperty("detail", "detail", reader), instance ?: throw
                Util.missingProperty("instance", "instance", reader))
    }

    /**
     * 53 = 21 for "GeneratedJsonAdapter(" + 31 for "ApiError.BelvaTraPolicyError" + 1 for ')'.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ApiError.BelvaTraPolicyError").append(')')
    }
}
