/*
 * Reads and writes RefreshTokenRequestDto as JSON through Moshi. The refresh key must be present
 * and non-null, while access, secret_proof and device_id may be absent or null. Reading records
 * which optional keys appeared in a bit mask. When all three appeared, it calls the constructor
 * directly. Otherwise it calls the class's default-arguments constructor through reflection, so
 * absent keys take their declared defaults. Writing names all four keys; whether null optional
 * values appear depends on the writer's serializeNulls setting.
 */
package fi.velriria.mobile.data.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RefreshTokenRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefreshTokenRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refresh", "access", "secret_proof", "device_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "refresh")

    /**
     * This is the same String type as stringAdapter but typed as nullable, so a JSON null is
     * stored as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "access")

    @Volatile
    private var constructorRef: Constructor<RefreshTokenRequestDto>? = null

    override fun fromJson(reader: JsonReader): RefreshTokenRequestDto {
        var refresh: String? = null
        var access: String? = null
        var secretProof: String? = null
        var deviceId: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refresh = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh", "refresh", reader)
                // Bits 1, 2 and 3 match the parameter positions of access, secretProof and
                // deviceId. A bit is cleared even when the value read is null.
                1 -> {
                    access = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    secretProof = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set) and clearing bits 1, 2 and 3 gives -1 - 2 - 4 - 8 = -15,
        // so only a body with all three optional keys takes this branch. A body with just refresh
        // and access leaves mask0 at -3 and falls through.
        if (mask0 == -15) {
            // All defaulted parameters were present.
            return RefreshTokenRequestDto(
                refresh = refresh ?: throw Util.missingProperty("refresh", "refresh", reader),
                access = access,
                secretProof = secretProof,
                deviceId = deviceId,
            )
        }
        // Otherwise let the synthetic constructor apply the default values.
        val localConstructor: Constructor<RefreshTokenRequestDto> =
            this.constructorRef
                ?: RefreshTokenRequestDto::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // Bits still set in mask0 make the constructor use those parameters' defaults. The final
        // null fills the DefaultConstructorMarker parameter. A missing refresh key still raises an
        // error first.
        return localConstructor.newInstance(
            refresh ?: throw Util.missingProperty("refresh", "refresh", reader),
            access,
            secretProof,
            deviceId,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RefreshTokenRequestDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh")
        stringAdapter.toJson(writer, value_.refresh)
        // The optional keys are written with the nullable adapter, so null values go to the writer
        // as JSON null.
        writer.name("access")
        nullableStringAdapter.toJson(writer, value_.access)
        writer.name("secret_proof")
        nullableStringAdapter.toJson(writer, value_.secretProof)
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }

    /**
     * The adapter's name, as Moshi's generated adapters give it.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RefreshTokenRequestDto)"
}
