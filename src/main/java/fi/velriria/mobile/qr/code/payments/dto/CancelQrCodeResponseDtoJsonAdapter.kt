/*
 * Reads and writes CancelQrCodeResponseDto as a JSON object for Moshi. fromJson matches keys
 * against a fixed options table, throws on explicit nulls and on missing required keys, and tracks
 * in a bit mask whether params appeared. When it did not, the object is built through the data
 * class's synthetic defaults constructor so params takes its default. toJson writes all five
 * fields under their JSON names.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CancelQrCodeResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelQrCodeResponseDto>() {

    /**
     * The order here fixes the indexes selectName returns below: 0 for timeStamp through 4 for
     * params.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("timeStamp", "message_id", "success", "status_code", "params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timeStamp")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "success")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "params")

    @Volatile
    private var constructorRef: Constructor<CancelQrCodeResponseDto>? = null

    override fun fromJson(reader: JsonReader): CancelQrCodeResponseDto {
        var timeStamp: String? = null
        var messageId: String? = null
        var success: Boolean? = null
        var statusCode: String? = null
        var params: Map<String, Any>? = null
        // All bits set means every defaultable parameter takes its default; bit 4 (0x10) belongs
        // to params, the fifth constructor parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field throws here, while a key that never appears
                    // is only reported after the object ends.
                    timeStamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                }
                1 -> {
                    messageId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messageId", "message_id", reader)
                }
                2 -> {
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                }
                3 -> {
                    statusCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusCode", "status_code", reader)
                }
                4 -> {
                    params = mapOfStringAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("params", "params", reader)
                    // Clearing bit 4 marks params as supplied: -1 and 0xffffffef leaves
                    // 0xffffffef.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Only params has a default, so this value means every parameter was read and the ordinary
        // constructor can be called.
        if (mask == 0xffffffef.toInt()) {
            return CancelQrCodeResponseDto(
                timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
                messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
                success ?: throw Util.missingProperty("success", "success", reader),
                statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
                params as Map<String, Any>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<CancelQrCodeResponseDto>?
                = this.constructorRef as Constructor<CancelQrCodeResponseDto>?
            if (localConstructor == null) {
                // The synthetic constructor takes the five properties followed by the int mask and
                // the marker parameter.
                localConstructor = CancelQrCodeResponseDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Example: JSON without params leaves mask at -1 and params null, and the set bit 4
            // tells the constructor to use the default empty map.
            return localConstructor.newInstance(
                if (timeStamp == null) throw Util.missingProperty("timeStamp", "timeStamp", reader) else timeStamp,
                if (messageId == null) throw Util.missingProperty("messageId", "message_id", reader) else messageId,
                if (success == null) throw Util.missingProperty("success", "success", reader) else success,
                if (statusCode == null) throw Util.missingProperty("statusCode", "status_code", reader) else statusCode,
                params,
                mask,
                /* DefaultConstructorMarker */null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CancelQrCodeResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, params included even when it is empty.
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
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

    override fun toString(): String = "GeneratedJsonAdapter(CancelQrCodeResponseDto)"
}
