/*
 * Reads and writes RefreshTokenResponseDto as JSON through Moshi. The access key must be present
 * and non-null, while refresh may be missing or null. Reading uses the same bit-mask scheme as the
 * request adapter, with a single bit for refresh. It calls the constructor directly when refresh
 * appeared and the cached reflective default-arguments constructor otherwise.
 */
package fi.velriria.mobile.data.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RefreshTokenResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefreshTokenResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access", "refresh")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "access")

    /**
     * This is a nullable String adapter, so a JSON null for refresh is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "refresh")

    @Volatile
    private var constructorRef: Constructor<RefreshTokenResponseDto>? = null

    override fun fromJson(reader: JsonReader): RefreshTokenResponseDto {
        var access: String? = null
        var refresh: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with the reader's path, while an absent access
                // key fails only after the object is read.
                0 -> access = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access", "access", reader)
                1 -> {
                    refresh = nullableStringAdapter.fromJson(reader)
                    // Bit 1 is refresh's parameter position. Clearing it records that the key was
                    // seen, even if its value was null.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3, so this branch runs only when refresh appeared. A body with
        // only access leaves mask0 at -1, takes the reflective path, and gets refresh's default of
        // null.
        if (mask0 == -3) {
            // All defaulted parameters were present.
            return RefreshTokenResponseDto(
                access = access ?: throw Util.missingProperty("access", "access", reader),
                refresh = refresh,
            )
        }
        // Otherwise let the synthetic constructor apply the default values.
        val localConstructor: Constructor<RefreshTokenResponseDto> =
            this.constructorRef
                ?: RefreshTokenResponseDto::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // The set bits in mask0 select defaults, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            access ?: throw Util.missingProperty("access", "access", reader),
            refresh,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RefreshTokenResponseDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access")
        stringAdapter.toJson(writer, value_.access)
        writer.name("refresh")
        nullableStringAdapter.toJson(writer, value_.refresh)
        writer.endObject()
    }

    /**
     * The adapter's name, as Moshi's generated adapters give it.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RefreshTokenResponseDto)"
}
