/*
 * Reads and writes SecretRequestDto.DalmeRiaSecret as a JSON object with required string keys
 * "token" and "device_id", with one string adapter serving both. fromJson accepts the keys in any
 * order and skips unknown ones. toJson always emits token first, then device_id, and writes no
 * "type" label of its own.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class SecretRequestDto_DalmeRiaSecretJsonAdapter(moshi: Moshi) : JsonAdapter<SecretRequestDto.DalmeRiaSecret>() {
    /**
     * selectName maps "token" to 0 and "device_id" to 1, matching the when branches below; the
     * JSON key, not deviceId, is what is looked up.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "device_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")


    override fun toString(): String {
        // 55 is 21 for "GeneratedJsonAdapter(", 33 for "SecretRequestDto.DalmeRiaSecret" and 1
        // for ")".
        return buildString(55) { append("GeneratedJsonAdapter(").append("SecretRequestDto.DalmeRiaSecret").append(')') }
    }

    override fun fromJson(reader: JsonReader): SecretRequestDto.DalmeRiaSecret {
        reader.beginObject()
        var token_: String? = null
        var deviceId_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null token throws at once, naming both the property and its JSON key, while a
                // repeated key keeps the last value.
                0 -> token_ = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader))
                1 -> deviceId_ = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader))
            }
        }
        reader.endObject()
        // Both checks run after endObject, so a body such as {"token":"t"} is fully consumed
        // before missingProperty is thrown for deviceId.
        val localtoken_: String = token_ ?: throw Util.missingProperty("token", "token", reader)
        val localdeviceId_: String = deviceId_ ?: throw Util.missingProperty("deviceId", "device_id", reader)
        return SecretRequestDto.DalmeRiaSecret(
                token = localtoken_,
                deviceId = localdeviceId_
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecretRequestDto.DalmeRiaSecret?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.name("device_id")
        this.stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }
}
