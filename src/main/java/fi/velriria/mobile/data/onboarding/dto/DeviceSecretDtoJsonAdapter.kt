package fi.velriria.mobile.data.onboarding.dto

import b40.d0_2
import b40.i0_2
import b40.s_2
import b40.x_2
import d40.c
import fi.velriria.mobile.data.secrets.SecretTypeDto
import java.lang.reflect.Constructor

class DeviceSecretDtoJsonAdapter(moshi: i0_2) : s_2<DeviceSecretDto>() {
    private val options: x_2.a_2 = x_2.a_2.a("device_id", "value", "type")
    private val stringAdapter: s_2<String> =
        moshi.b(String::class.java, emptySet(), "deviceId")
    private val secretTypeDtoAdapter: s_2<SecretTypeDto> =
        moshi.b(SecretTypeDto::class.java, emptySet(), "secretType")

    @Volatile
    private var constructorRef: Constructor<DeviceSecretDto>? = null

    override fun a(reader: x_2): DeviceSecretDto {
        var deviceId: String? = null
        var value_: String? = null
        var secretType: SecretTypeDto? = null
        // Bit 2 (value 4) stands for secretType, the only defaulted parameter. A set bit makes the
        // default-argument constructor use the default instead of the passed value.
        var mask = -1
        reader.c()
        while (reader.h()) {
            when (reader.y(options)) {
                // A key present with null throws here. A missing key is only caught after the
                // object ends. A repeated key keeps its last value.
                0 -> deviceId = stringAdapter.a(reader)
                    ?: throw c.m("deviceId", "device_id", reader)
                1 -> value_ = stringAdapter.a(reader)
                    ?: throw c.m("value__", "value", reader)
                2 -> {
                    secretType = secretTypeDtoAdapter.a(reader)
                        ?: throw c.m("secretType", "type", reader)
                    // Clearing bit 2 turns -1 into -5, which marks secretType as read from the
                    // payload.
                    mask = mask and -5
                }

                -1 -> {
                    reader.N()
                    reader.S()
                }
            }
        }
        reader.e()
        // All defaulted parameters were read, so the primary constructor can be used
        if (mask == -5) {
            @Suppress("UNCHECKED_CAST")
            return DeviceSecretDto(
                deviceId = deviceId ?: throw c.g("deviceId", "device_id", reader),
                value = value_ ?: throw c.g("value__", "value", reader),
                secretType = secretType as SecretTypeDto
            )
        } else {
            // This is Kotlin's synthetic default-argument constructor: three fields, an int mask
            // and a trailing parameter. It is looked up once and cached. @Volatile means a racing
            // thread at worst repeats the lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeviceSecretDto> = constructorRef
                ?: DeviceSecretDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    SecretTypeDto::class.java,
                    Int::class.javaPrimitiveType,
                    c.c_3
                ).also { constructorRef = it }
            // secretType may still be null here. Bit 2 is still set, so the constructor
            // substitutes ECP256.
            return localConstructor.newInstance(
                deviceId ?: throw c.g("deviceId", "device_id", reader),
                value_ ?: throw c.g("value__", "value", reader),
                secretType,
                mask,
                null
            )
        }
    }

    override fun e(writer: d0_2, value_: DeviceSecretDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, including a secretType that came from the default.
        writer.c()
        writer.h("device_id")
        stringAdapter.e(writer, value_.deviceId)
        writer.h("value")
        stringAdapter.e(writer, value_.value)
        writer.h("type")
        secretTypeDtoAdapter.e(writer, value_.secretType)
        writer.e()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DeviceSecretDto").append(')')
    }
}
