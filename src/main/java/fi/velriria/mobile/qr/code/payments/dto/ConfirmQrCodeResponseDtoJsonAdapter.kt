/*
 * Converts ConfirmQrCodeResponseDto to and from a JSON object with the keys timestamp, message_id,
 * success, status_code and params, handing each value to an adapter obtained from the Moshi
 * instance. Reading collects each field into a nullable local and rejects explicit nulls and
 * absent required keys. A bit mask records whether params arrived, and that mask chooses between
 * calling the constructor directly and calling Kotlin's defaults constructor through reflection.
 * The reflective constructor is looked up once and then cached in a volatile field.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The key order in options fixes the indexes that selectName returns in fromJson: 0 is timestamp
 * and 4 is params, while -1 means a key not in the list.
 */
class ConfirmQrCodeResponseDtoJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<ConfirmQrCodeResponseDto>() {    private val options: JsonReader.Options =
    JsonReader.Options.of("timestamp", "message_id", "success", "status_code", "params")

    /**
     * One String adapter serves timestamp, message_id and status_code; the trailing name only
     * labels the adapter in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timestamp")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    /**
     * params maps string keys to arbitrary JSON values, so nested objects, arrays, numbers and
     * booleans all land in one map, with numbers arriving as Double.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "params")


    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ConfirmQrCodeResponseDto").append(')')
    }

    /**
     * Caches the defaults constructor after its first lookup; volatile makes the stored reference
     * visible to other threads, and concurrent first calls at worst repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConfirmQrCodeResponseDto>? = null

    override fun toJson(
        writer: JsonWriter,
        value_: ConfirmQrCodeResponseDto?
    ) {
        // Null is refused rather than written as JSON null; callers that need null must use the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("message_id")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("status_code")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("params")
        mapOfStringAnyAdapter.toJson(writer, value_.params)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ConfirmQrCodeResponseDto {
        // Every bit starts set, meaning "use the default"; only reading params clears its bit, bit
        // 4 (value 16), so -1 and 0xffffffef gives 0xffffffef.
        var mask0 = -1
        var timestamp: String? = null
        var messageId: String? = null
        var success: Boolean? = null
        var statusCode: String? = null
        var params: Map<String, Any>? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, and a key whose value is JSON null throws
        // at once through unexpectedNull instead of falling back to a default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp",
                        "timestamp",
                        reader
                    )
                }
                1 -> {
                    messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "messageId",
                        "message_id",
                        reader
                    )
                }
                2 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success",
                        "success",
                        reader
                    )
                }
                3 -> {
                    statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "statusCode",
                        "status_code",
                        reader
                    )
                }
                4 -> {
                    params = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "params",
                        "params",
                        reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality means params was read, so params!! cannot fail and the plain constructor is
        // enough; the other four fields still throw missingProperty if their keys never appeared.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ConfirmQrCodeResponseDto(
                timestamp = timestamp ?: throw Util.missingProperty(
                    "timestamp",
                    "timestamp",
                    reader
                ),
                messageId = messageId ?: throw Util.missingProperty(
                    "messageId",
                    "message_id",
                    reader
                ),
                success = success ?: throw Util.missingProperty(
                    "success",
                    "success",
                    reader
                ),
                statusCode = statusCode ?: throw Util.missingProperty(
                    "statusCode",
                    "status_code",
                    reader
                ),
                params = params!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructorRef = this.constructorRef
            ?: ConfirmQrCodeResponseDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Map::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )!!.also { this.constructorRef = it }
        // Arguments are the five values, then the mask naming which parameters take their
        // defaults, then null in the marker slot; an absent params is passed as null with bit 4
        // still set, so its default is used.
        return localConstructorRef.newInstance(
            timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
            success ?: throw Util.missingProperty("success", "success", reader),
            statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
            params,
            mask0,
            null
        )
    }
}
