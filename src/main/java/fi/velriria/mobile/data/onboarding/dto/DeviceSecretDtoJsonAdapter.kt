/*
 * Reads and writes DeviceSecretDto as a JSON object with keys device_id, value and type, passing
 * each value to adapters obtained from the Moshi instance. fromJson collects the keys in any order
 * into nullable locals. It then builds the object through the primary constructor when type was
 * present. Otherwise it uses the reflective default-argument constructor, so secretType takes its
 * declared default. toJson writes all three keys.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import fi.velriria.mobile.data.secrets.SecretTypeDto
import java.lang.reflect.Constructor

class DeviceSecretDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceSecretDto>() {
    /**
     * Key indices 0, 1 and 2 match the branches in fromJson; selectName returns -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id", "value", "type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")
    private val secretTypeDtoAdapter: JsonAdapter<SecretTypeDto> =
        moshi.adapter(SecretTypeDto::class.java, emptySet(), "secretType")

    /**
     * The default-argument constructor is looked up on the first read that lacks type and is
     * reused after that; volatile lets other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceSecretDto>? = null

    override fun fromJson(reader: JsonReader): DeviceSecretDto {
        var deviceId: String? = null
        var value_: String? = null
        var secretType: SecretTypeDto? = null
        // Bit flags for the defaulted parameters, all set at the start; a set bit tells the
        // synthetic constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once; an absent key fails after the loop as a
                // missing property.
                0 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                1 -> value_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> {
                    secretType = secretTypeDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("secretType", "type", reader)
                    // Clears bit 2, which belongs to the third parameter, secretType: -1 and -5
                    // gives -5, so the primary-constructor path below is taken.
                    mask = mask and -5
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were read, so the primary constructor can be used
        if (mask == -5) {
            @Suppress("UNCHECKED_CAST")
            return DeviceSecretDto(
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                secretType = secretType as SecretTypeDto
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeviceSecretDto> = constructorRef
                ?: DeviceSecretDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    SecretTypeDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Here secretType is null and is ignored because its mask bit is still set; the
            // trailing null fills the constructor-marker parameter.
            return localConstructor.newInstance(
                deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                secretType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceSecretDto?) {
        if (value_ == null) {
            // Null input is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("type")
        secretTypeDtoAdapter.toJson(writer, value_.secretType)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DeviceSecretDto").append(')')
    }
}
