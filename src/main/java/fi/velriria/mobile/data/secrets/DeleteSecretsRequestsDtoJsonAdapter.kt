/*
 * Reads and writes DeleteSecretsRequestsDto as a JSON object with required keys "type" and
 * "device_id". The type value goes through whatever adapter the Moshi instance supplies for
 * SecretType, and device_id goes through a string adapter. The Kotlin property name deviceId
 * appears only in error messages.
 */
package fi.velriria.mobile.data.secrets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class DeleteSecretsRequestsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteSecretsRequestsDto>() {
    /**
     * Index 0 is "type" and 1 is "device_id", and the when in fromJson relies on this order; the
     * JSON key, not the property name, is what gets matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "device_id")
    private val secretTypeDtoAdapter: JsonAdapter<SecretType> = moshi.adapter(SecretType::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceId")


    override fun toString(): String {
        // 46 is 21 for "GeneratedJsonAdapter(", 24 for "DeleteSecretsRequestsDto" and 1 for ")".
        return buildString(46) { append("GeneratedJsonAdapter(").append("DeleteSecretsRequestsDto").append(')') }
    }

    override fun fromJson(reader: JsonReader): DeleteSecretsRequestsDto {
        reader.beginObject()
        var type_: SecretType? = null
        var deviceId_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // How a string that names no SecretType is handled is up to secretTypeDtoAdapter;
                // only a null result is rejected here.
                0 -> type_ = (this.secretTypeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader))
                1 -> deviceId_ = (this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader))
            }
        }
        reader.endObject()
        val localtype_: SecretType = type_ ?: throw Util.missingProperty("type", "type", reader)
        val localdeviceId_: String = deviceId_ ?: throw Util.missingProperty("deviceId", "device_id", reader)
        return DeleteSecretsRequestsDto(
                type = localtype_,
                deviceId = localdeviceId_
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteSecretsRequestsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.secretTypeDtoAdapter.toJson(writer, value_.type)
        writer.name("device_id")
        this.stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }
}
