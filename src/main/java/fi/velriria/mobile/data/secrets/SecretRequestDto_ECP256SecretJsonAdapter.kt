/*
 * Reads and writes SecretRequestDto.ECP256Secret as a JSON object with required string keys
 * "device_id" and "value", sharing one string adapter for both. Unknown keys are skipped on read,
 * and toJson writes device_id before value.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class SecretRequestDto_ECP256SecretJsonAdapter(moshi: Moshi) : JsonAdapter<SecretRequestDto.ECP256Secret>() {
    /**
     * Index 0 is "device_id" and 1 is "value"; changing the order here means swapping the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceId")


    override fun toString(): String {
        // 51 is 21 for "GeneratedJsonAdapter(", 29 for "SecretRequestDto.ECP256Secret" and 1 for
        // ")".
        return buildString(51) { append("GeneratedJsonAdapter(").append("SecretRequestDto.ECP256Secret").append(')') }
    }

    override fun fromJson(reader: JsonReader): SecretRequestDto.ECP256Secret {
        reader.beginObject()
        var deviceId_: String? = null
        var value__: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deviceId_ = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader))
                // Error messages for this field name the property as "value__", the local
                // variable's spelling, alongside the JSON key "value".
                1 -> value__ = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader))
            }
        }
        reader.endObject()
        // For {"value":"v"} the loop ends with deviceId_ still null, so this throws
        // missingProperty for deviceId and device_id.
        val localdeviceId_: String = deviceId_ ?: throw Util.missingProperty("deviceId", "device_id", reader)
        val localvalue__: String = value__ ?: throw Util.missingProperty("value__", "value", reader)
        return SecretRequestDto.ECP256Secret(
                deviceId = localdeviceId_,
                value = localvalue__
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecretRequestDto.ECP256Secret?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        this.stringAdapter.toJson(writer, value_.deviceId)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
